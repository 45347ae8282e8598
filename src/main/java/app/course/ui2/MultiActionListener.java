/*
 * Serves several screens from one class; the integer code given at construction, together with the
 * callback invoked, decides how the stored object is cast and used. For purchase queries, code 4
 * targets a pro lifetime fragment, 5 a scratch-card offer activity and any other code a
 * single-time offer activity. Each consumes every returned purchase through that screen's billing
 * client. As a Realm transaction it writes the object as a language description for code 2, or as
 * a progress record otherwise. It also handles a program screen's index change and the Google
 * sign-in result during onboarding.
 */
package app.course.ui2;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import billing.ProLifetimeFragment;
import app.util.IndexCallback;
import app.onboarding.SignInCallback;
import app.signup.SocialLoginViewModel;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.android.billingclient.api.Purchase;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MultiActionListener implements CourseListAdapter.PurchaseCallback, IndexCallback, Realm.Transaction,
        ActivityResultCallback, com.android.billingclient.api.PurchasesResponseListener {
    /**
     * Role code; only onQueryPurchasesResponse and execute branch on it, while the other callbacks
     * cast the object directly.
     */
    public final int listener;
    /**
     * Its runtime type must match the code and the callback in use, or the cast throws
     * ClassCastException.
     */
    public final Object stackApp;

    public MultiActionListener(int item, Object adapter) {
        this.listener = item;
        this.stackApp = adapter;
    }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // Every branch ends in return, so no case falls through to the next.
        switch (this.listener) {
            case 4: {
                ProLifetimeFragment fragment = (ProLifetimeFragment) this.stackApp;
                int i = ProLifetimeFragment.NO_CODE;
                // Response code 0 is the billing OK code; on any other code or an empty list
                // nothing is consumed. Each purchase token gets its own asynchronous consume
                // request, with the fragment as the response listener.
                if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
                    Iterator iterator = purchases.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ConsumeParams params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(((Purchase) iterator.next()).getPurchaseToken())
                                    .build();
                            fragment.billingClient.consumeAsync(params, fragment);
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            case 5: {
                ScratchCardOfferActivity activity = (ScratchCardOfferActivity) this.stackApp;
                int i = ScratchCardOfferActivity.DEFAULT_CODE;
                // Same consumption as code 4, through the scratch-card activity's client and
                // listener.
                if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
                    Iterator iterator = purchases.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ConsumeParams params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(((Purchase) iterator.next()).getPurchaseToken())
                                    .build();
                            activity.billingClient.consumeAsync(params, activity);
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            default: {
                SingleTimeOffer1Activity activity = (SingleTimeOffer1Activity) this.stackApp;
                int i = SingleTimeOffer1Activity.resultCodeNone;
                // Same consumption, through the single-time offer activity's client and listener.
                if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
                    Iterator iterator = purchases.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ConsumeParams params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(((Purchase) iterator.next()).getPurchaseToken())
                                    .build();
                            activity.billingClient.consumeAsync(params, activity);
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onIndexChanged(int position) {
        ProgramDetailActivity activity = (ProgramDetailActivity) this.stackApp;
        int i = ProgramDetailActivity.DEFAULT_INDEX;
        activity.binding.slideupDropdown.setVisibility(View.INVISIBLE);
        activity.binding.slideupDropdown.setBlurEnabled(false);
        activity.binding.contentView.startAnimation(activity.slideUpAnimation);
        activity.loadCategoryIcon();
        activity.showCategoryPrograms();
    }

    @Override
    public final void execute(Realm realm) {
        // Must run inside a write transaction; any code other than 2 casts the object to
        // ModelProgress.
        switch (this.listener) {
            case 2:
                realm.insertOrUpdate((ModelLanguageDescriptions) this.stackApp);
                return;
            default:
                realm.insertOrUpdate((ModelProgress) this.stackApp);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.stackApp;
        ActivityResult result = (ActivityResult) obj;
        int i = OnBoardingActivity.pageCount;
        int resultCode = result.getResultCode();
        // -1 is RESULT_OK and 0 is RESULT_CANCELED. A canceled sign-in resets the loading state,
        // other non-OK codes are ignored, and OK reads the account from the result intent.
        if (resultCode != -1) {
            if (resultCode == 0) {
                onBoardingActivity.resetLoadingState();
            }
        } else {
            com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // getResult throws ApiException when sign-in failed; the catch below shows the
                // same error snackbar.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                // An account with no ID token is treated as a failure unless the task was
                // canceled, which only re-enables the button without an error.
                if (googleSignInAccount == null || googleSignInAccount.getIdToken() == null) {
                    if (signInTask.isCanceled()) {
                        onBoardingActivity.resetLoadingState();
                    } else {
                        onBoardingActivity.resetLoadingState();
                        Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
                        View view = snackbar.getView();
                        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        // White text on the app's gray-blue background, repeated identically in
                        // the catch block.
                        view.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar.show();
                    }
                } else {
                    // The account email is stored only when it is not empty.
                    if (!TextUtils.isEmpty(googleSignInAccount.getEmail())) {
                        UserSession.getInstance().updateField(9, googleSignInAccount.getEmail(), null);
                    }
                    Uri uri = googleSignInAccount.getPhotoUrl();
                    if (uri != null) {
                        PrefsUtils.saveProfilePhotoUri(uri);
                    }
                    // Passes the ID token to the view model's token sign-up, and SignInCallback
                    // receives the outcome.
                    new ViewModelProvider(onBoardingActivity).get(SocialLoginViewModel.class).signUpWithToken(googleSignInAccount.getIdToken(), new SignInCallback(onBoardingActivity));
                }
            } catch (ApiException e) {
                onBoardingActivity.resetLoadingState();
                Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
                View view = snackbar.getView();
                ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                view.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
            }
        }
    }

}
