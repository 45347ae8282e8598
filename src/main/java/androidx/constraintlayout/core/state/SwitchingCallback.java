/*
 * Routes events from several unrelated callback interfaces to the single object passed in at
 * construction. Each method casts `target` to the type it expects. Only `execute` and
 * `onActivityResult` branch on `kind`; the other methods assume one fixed target type. A target of
 * the wrong type therefore fails with a ClassCastException only when that callback fires, not when
 * the callback is built. The handled events are a Realm write, rate-us and Google sign-in results,
 * consuming queried purchases, and a few view updates.
 */
package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import app.interaction.FillInBlankView;
import app.course.learn.LearnIndexAdapter;
import app.signup.SignUpFragment;
import app.signup.SignUpResultListener;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.IndexCallback;
import app.view.ClickThrottledFrameLayout;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.signup.ModelPreferences;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * One callback class behind many interfaces; {@code kind} picks the behaviour where several share a method.
 */
public final class SwitchingCallback implements ClickThrottledFrameLayout.BooleanCallback, LearnIndexAdapter.SubtopicListener, SearchView.OnCloseListener, IndexCallback, PurchasesResponseListener, ActivityResultCallback, OnCompleteListener, Realm.Transaction {

    /**
     * Selects a branch only in `execute` (9 versus anything else) and `onActivityResult` (6 versus
     * anything else); the other methods ignore it.
     */
    public final int kind;

    /**
     * The receiver of every callback. Its runtime type must match what the invoked method casts it
     * to.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatched `target` or `kind` surfaces only when a
     * callback runs.
     */
    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Realm realm) {
        // Kind 9 writes `target` as a ModelPreferences. Every other kind, for example 6, casts it
        // to ModelQuiz. insertOrUpdate replaces a stored object that has the same primary key.
        switch (this.kind) {
            case 9:
                realm.insertOrUpdate((ModelPreferences) this.target);
                return;
            default:
                realm.insertOrUpdate((ModelQuiz) this.target);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 6 treats `target` as a RateUsActivity. Every other kind treats it as a
        // SignUpFragment receiving a Google sign-in result.
        switch (this.kind) {
            case 6:
                RateUsActivity rateUsActivity = (RateUsActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int rateUsCode = RateUsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(rateUsActivity);
                // Only result code -1 calls onResultOk; any other code is ignored.
                if (activityResult.getResultCode() == -1) {
                    rateUsActivity.onResultOk();
                    return;
                }
                return;
            default:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                ActivityResult signInResult = (ActivityResult) obj;
                int signUpCode = SignUpFragment.DEFAULT_CODE;
                Objects.requireNonNull(signUpFragment);
                int resultCode = signInResult.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    // When the fragment is hidden, detached, or its activity is finishing, the
                    // result is dropped before the loader is hidden. No login starts and the
                    // loader stays up.
                    if (!signUpFragment.isVisible() || signUpFragment.getActivity() == null || signUpFragment.activity.isFinishing()) {
                        return;
                    }
                    // Builds the sign-in task from the intent carried by the result.
                    com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(signInResult.getData());
                    try {
                        // getResult rethrows a failed sign-in as ApiException, which the catch
                        // below turns into the same error snackbar.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        // Only an account with an ID token goes on to log in. Field 9 and the
                        // profile image are each stored only when present, before the login call.
                        if (account != null && account.getIdToken() != null) {
                            if (!TextUtils.isEmpty(account.getEmail())) {
                                UserSession.getInstance().updateField(9, account.getEmail(), null);
                            }
                            Uri uri = account.getPhotoUrl();
                            if (uri != null) {
                                PrefsUtils.setProfileImageUri(uri);
                            }
                            signUpFragment.viewModel.signUpWithToken(account.getIdToken(), new SignUpResultListener(signUpFragment));
                            return;
                        }
                        // Reached when the account or its ID token is null. A cancelled task only
                        // hides the loader; any other outcome also shows the error snackbar.
                        if (task.isCanceled()) {
                            signUpFragment.hideLoader();
                            return;
                        } else {
                            signUpFragment.hideLoader();
                            AppCompatActivity activity = signUpFragment.activity;
                            if (activity != null) {
                                // The snackbar is attached to the activity's content root. When
                                // `activity` is null, nothing is shown but the loader is still
                                // hidden.
                                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
                                View snackbarView = snackbar.getView();
                                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                                snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                                snackbar.show();
                            }
                            return;
                        }
                    } catch (ApiException e) {
                        signUpFragment.hideLoader();
                        AppCompatActivity activity = signUpFragment.activity;
                        if (activity != null) {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
                            View snackbarView = snackbar.getView();
                            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                            snackbar.show();
                        }
                        return;
                    }
                }
                // Any non-OK code other than 0 returns with the loader left visible. Only code 0
                // hides it.
                if (resultCode != 0) {
                    return;
                }
                signUpFragment.hideLoader();
                return;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // The task is never inspected, so success and failure both reset the app and exit.
        SubSettingsActivity subSettingsActivity = (SubSettingsActivity) this.target;
        int flag = SubSettingsActivity.FLAG_NONE;
        subSettingsActivity.resetAppAndExit();
    }

    @Override
    public final void onIndexChanged(int index) {
        ProActivityV2 proActivityV2 = (ProActivityV2) this.target;
        // The scroll is queued on the view's message queue rather than run inline. It therefore
        // happens after the current index change has been handled.
        proActivityV2.binding.scrollView.post(() -> proActivityV2.binding.scrollView.fullScroll(130));
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        ((ProgramDetailActivity) this.target).binding.contentView.setVisibility(View.VISIBLE);
        // Returning false leaves SearchView's default close behaviour in place after the content
        // view is shown again.
        return false;
    }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.target;
        int activityId = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
        Objects.requireNonNull(singleTimeOfferActivity);
        // Consumption runs only for a successful response with at least one purchase. An empty
        // list or a failing code does nothing.
        if (result.getResponseCode() == 0 && !list.isEmpty()) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                String purchaseToken = it.next().getPurchaseToken();
                // A null token throws partway through the loop. Consume requests already issued
                // for earlier purchases stay in flight, and later purchases are skipped.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // Each purchase is consumed asynchronously, with the activity receiving the
                // consume responses.
                singleTimeOfferActivity.billingClient.consumeAsync(params, singleTimeOfferActivity);
            }
        }
    }

    /**
     * Passes the flag straight through, so false disables interaction and true re-enables it.
     */
    @Override
    public final void onResult(boolean enabled) {
        ((FillInBlankView) this.target).setInteractionEnabled(enabled);
    }
}
