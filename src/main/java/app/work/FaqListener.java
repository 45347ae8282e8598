/*
 * One object serves four callback interfaces: `target` holds the object each callback acts on, and
 * `type` picks the behaviour where an interface has two. A purchase query response consumes each
 * purchase returned through the offer activity's billing client. An index change either opens the
 * chosen language or scrolls the pro screen. A Realm transaction writes the target notification.
 * An activity result either tells the rate-us screen about an OK result or completes Google
 * sign-in for guest signup. The target must be an instance of whatever class the invoked callback
 * casts it to.
 */
package app.work;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import app.util.IndexCallback;
import app.signup.GuestSignupCallback;
import app.signup.SignUpViewModel2;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import learn.ui.LearnFragment;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.EncodingException;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Shared callback implementation; {@code type} selects which behaviour a call runs.
 */
public final class FaqListener implements IndexCallback, com.android.billingclient.api.PurchasesResponseListener, ActivityResultCallback, Realm.Transaction {
    /**
     * Only 1 (index changes) and 4 (activity results) are checked; every other value takes the
     * default branch of each callback.
     */
    public final int type;
    public final Object target;
    
    public FaqListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    
    @Override
    public final void onQueryPurchasesResponse(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull List<Purchase> list) {
        SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.target;
        // Purchases are consumed only when the response code is 0, the billing library's OK code,
        // and at least one purchase was returned. Otherwise nothing happens and no error is shown.
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                // One request is built and sent for each purchase, from that purchase's token,
                // with the activity as the listener.
                com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder()
                        .setPurchaseToken(it.next().getPurchaseToken())
                        .build();
                singleTimeOfferActivity.billingClient.consumeAsync(params, singleTimeOfferActivity);
            }
        }
    }
    
    @Override
    public final void onIndexChanged(int index) {
        switch (this.type) {
            case 1:
                LearnFragment learnFragment = (LearnFragment) this.target;
                // The index is a position in `languageList` and must be within its bounds, or get
                // throws.
                learnFragment.openLanguage((ModelLanguage) learnFragment.languageList.get(index), false);
                return;
            default:
                ProActivityV2 proActivityV2 = (ProActivityV2) this.target;
                // Posting defers the scroll until the view's pending layout has run. 130 is
                // View.FOCUS_DOWN, which scrolls to the bottom.
                proActivityV2.binding.scrollView.post(() -> proActivityV2.binding.scrollView.fullScroll(130));
                return;
        }
    }
    
    
    @Override
    public final void execute(Realm realm) {
        // Runs inside the transaction that Realm opened and writes the notification, replacing any
        // stored object with the same primary key.
        realm.insertOrUpdate((ModelNotification) this.target);
    }

    
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 4:
                RateUsActivity rateUsActivity = (RateUsActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. Any other code, cancel included, is ignored.
                if (activityResult.getResultCode() == -1) {
                    rateUsActivity.onResultOk();
                }
                return;
            default:
                GuestSignupActivity guestSignupActivity = (GuestSignupActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int resultCode = activityResult2.getResultCode();
                // 0 is RESULT_CANCELED, which only hides the loading state. Codes other than 0 and
                // -1 return with loading still shown.
                if (resultCode == 0) {
                    guestSignupActivity.hideLoading();
                    return;
                } else if (resultCode != -1) {
                    return;
                } else {
                    // Reads the sign-in result carried by the returned intent. getResult rethrows
                    // a failed sign-in as an ApiException, which is handled by the catch below.
                    com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(activityResult2.getData());
                    try {
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
                        // Sign-up continues only when there is an account with an ID token. The
                        // email is stored only when non-empty, and the photo URL only when
                        // non-null.
                        if (googleSignInAccount != null && googleSignInAccount.getIdToken() != null) {
                            if (!TextUtils.isEmpty(googleSignInAccount.getEmail())) {
                                String str = googleSignInAccount.getEmail();
                                UserSession.getInstance().updateField(9, str, null);
                            }
                            Uri uri = googleSignInAccount.getPhotoUrl();
                            if (uri != null) {
                                PrefsUtils.setAvatarUri(uri);
                            }
                            String str2 = googleSignInAccount.getIdToken();
                            new ViewModelProvider(guestSignupActivity).get(SignUpViewModel2.class);
                            GuestSignupCallback guestSignupCallback = new GuestSignupCallback(guestSignupActivity);
                            // The ID token is sent with a callback bound to the activity, which
                            // handles the sign-up reply. Loading is not hidden here.
                            SignUpViewModel2.signUpSocial2(str2, guestSignupCallback);
                            return;
                        } else if (task.isCanceled()) {
                            guestSignupActivity.hideLoading();
                            return;
                        } else {
                            guestSignupActivity.hideLoading();
                            // 16908290 is android.R.id.content, the activity's root content view,
                            // which anchors the snackbar.
                            Snackbar snackbar = Snackbar.make(guestSignupActivity.findViewById(16908290), "Google login error", Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            view.setBackgroundColor(guestSignupActivity.getResources().getColor(R.color.colorGrayBlue));
                            snackbar.show();
                            return;
                        }
                    } catch (ApiException unused) {
                        // A sign-in failure shows the same white-on-gray error snackbar as a
                        // missing token.
                        guestSignupActivity.hideLoading();
                        Snackbar snackbar2 = Snackbar.make(guestSignupActivity.findViewById(16908290), "Google login error", Snackbar.LENGTH_LONG);
                        View view2 = snackbar2.getView();
                        ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        view2.setBackgroundColor(guestSignupActivity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar2.show();
                        return;
                    }
                }
        }
    }
    

}
