/*
 * Handles the pay button of a payment-failure bottom sheet for two hosts. Type 0 treats the
 * activity as OnBoardingActivity, and any other type treats it as ScratchCardOfferActivity. Both
 * branches take the email from the visible field or from the stored value, then validate it. A
 * valid address shows progress, disables the button and queues a paymentFailure request whose
 * reply goes to SubscriptionCallback or ScratchCardOfferCallback. An invalid one only gets a field
 * error when the field is shown. A payment-failed notification is posted on every click.
 */
package app.onboarding;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import billing.ScratchCardOfferCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.ModelPaymentFailureRequest;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

import android.support.v4.media.c_2;

import app.base.BaseActivity;
import app.notify.NotificationHelper;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PaymentFailureClickListener implements View.OnClickListener {

    /**
     * Must match the activity's real class: 0 needs an OnBoardingActivity, anything else a
     * ScratchCardOfferActivity, or the cast throws ClassCastException.
     */
    public final int type;
    public final Button payButton;
    public final ProgressBar progressBar;
    public final EditText emailField;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    /**
     * Used when emailField is not VISIBLE. A null value fails validation.
     */
    public final String email;
    public final BaseActivity activity;

    public PaymentFailureClickListener(BaseActivity baseActivity, String str, com.google.android.material.bottomsheet.BottomSheetDialog sheet, EditText editText, ProgressBar progressBar, Button button, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.email = str;
        this.dialog = sheet;
        this.emailField = editText;
        this.progressBar = progressBar;
        this.payButton = button;
    }

    /**
     * i2 starts at 1 and is cleared only when the email (typed, or on record) is null or fails
     * Patterns.EMAIL_ADDRESS. It then decides between sending the request and showing an error.
     */
    public final void onClick(View view) {
        int i = this.type;
        // The request's first argument. It becomes c_2.a() only when the session's user id is
        // non-empty; otherwise the request carries an empty string.
        String trim = "";
        int i2 = 1;
        switch (i) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.activity;
                // The typed address when the field is shown (no email on record), else the one on record.
                String str = this.emailField.getVisibility() == View.VISIBLE ? this.emailField.getText().toString().trim() : this.email;
                com.google.android.material.bottomsheet.BottomSheetDialog sheet = this.dialog;
                EditText editText = this.emailField;
                ProgressBar progressBar = this.progressBar;
                Button button = this.payButton;
                int i3 = OnBoardingActivity.pageCount;
                Objects.requireNonNull(onBoardingActivity);
                if (str == null || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    // The request body carries the email that passed validation.
                    String trim2 = str;
                    // Progress is shown and the button disabled so that further taps do nothing
                    // while the request runs. SubscriptionCallback.hideLoading restores both.
                    progressBar.setVisibility(View.VISIBLE);
                    button.setEnabled(false);
                    if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid())) {
                        trim = c_2.a();
                    }
                    PhApplication.instance.getApiRepository().paymentFailure(new ModelPaymentFailureRequest(trim, trim2, "android", PrefsUtils.getClientInfo())).enqueue(new SubscriptionCallback(onBoardingActivity, progressBar, button, sheet));
                } else if (editText.getVisibility() == View.VISIBLE) {
                    editText.setError(onBoardingActivity.getString(R.string.err_invalid_email));
                }
                // Posted whether or not a request was sent.
                NotificationHelper.showPaymentFailedNotification(onBoardingActivity);
                return;
            default:
                // Same steps as case 0, with ScratchCardOfferActivity as the host and
                // ScratchCardOfferCallback taking the reply.
                ScratchCardOfferActivity scratchCardOfferActivity = (ScratchCardOfferActivity) this.activity;
                String str2 = this.emailField.getVisibility() == View.VISIBLE ? this.emailField.getText().toString().trim() : this.email;
                com.google.android.material.bottomsheet.BottomSheetDialog sheet2 = this.dialog;
                EditText editText2 = this.emailField;
                ProgressBar progressBar2 = this.progressBar;
                Button button2 = this.payButton;
                int i4 = ScratchCardOfferActivity.DEFAULT_CODE;
                Objects.requireNonNull(scratchCardOfferActivity);
                if (str2 == null || !Patterns.EMAIL_ADDRESS.matcher(str2).matches()) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    String trim3 = str2;
                    progressBar2.setVisibility(View.VISIBLE);
                    button2.setEnabled(false);
                    if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid())) {
                        trim = c_2.a();
                    }
                    PhApplication.instance.getApiRepository().paymentFailure(new ModelPaymentFailureRequest(trim, trim3, "android", PrefsUtils.getClientInfo())).enqueue(new ScratchCardOfferCallback(scratchCardOfferActivity, progressBar2, button2, sheet2));
                } else if (editText2.getVisibility() == View.VISIBLE) {
                    editText2.setError(scratchCardOfferActivity.getString(R.string.err_invalid_email));
                }
                NotificationHelper.showPaymentFailedNotification(scratchCardOfferActivity);
                return;
        }
    }
}
