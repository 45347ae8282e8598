/*
 * Handles the submit tap on an offer email sheet that the lifetime and single-time offer screens
 * share; the type code chooses the screen. A valid address sends a payment-failure report through
 * the API repository while the sheet's spinner shows and its button is disabled. The callback
 * enqueued for the matching screen later undoes that state. An invalid typed address puts an error
 * on the field instead. The keyboard is hidden on every tap. The held activity must be of the
 * class the type code selects, or the cast fails.
 */
package billing;

import android.text.TextUtils;
import app.ui.UiUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.ModelPaymentFailureRequest;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseActivity;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferEmailClickListener implements View.OnClickListener {

    // 0: lifetime offer screen, otherwise single-time offer screen
    public final int type;
    /**
     * This is cast in onClick to the activity class that matches the type code.
     */
    public final BaseActivity baseActivity;
    /**
     * The address on record; it is used only when the email field is hidden.
     */
    public final String email;
    public final BottomSheetDialog bottomSheet;
    public final EditText emailField;
    public final ProgressBar emailProgress;
    public final Button emailSubmit;

    public OfferEmailClickListener(BaseActivity baseActivity, String email, BottomSheetDialog bottomSheet, EditText editText, ProgressBar progressBar, Button button, int type) {
        this.type = type;
        this.baseActivity = baseActivity;
        this.email = email;
        this.bottomSheet = bottomSheet;
        this.emailField = editText;
        this.emailProgress = progressBar;
        this.emailSubmit = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LifetimeOfferActivity activity = (LifetimeOfferActivity) this.baseActivity;
                // A null email or one failing the platform email pattern skips the request.
                // The typed address when the field is shown (no email on record), else the one on record.
                String enteredEmail = this.emailField.getVisibility() == View.VISIBLE ? this.emailField.getText().toString().trim() : this.email;
                if (enteredEmail != null && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                    this.emailProgress.setVisibility(View.VISIBLE);
                    // Disabling the button blocks a second report while one is in flight;
                    // LifetimeOfferPaymentCallback re-enables it.
                    this.emailSubmit.setEnabled(false);
                    // The first request field is filled only when the session has a non-empty user
                    // id and is otherwise an empty string. The address, the platform tag "android"
                    // and the stored client info follow it.
                    PhApplication.instance.getApiRepository()
                            .paymentFailure(new ModelPaymentFailureRequest(!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? android.support.v4.media.c_2.a() : "", enteredEmail, "android", PrefsUtils.getClientInfo()))
                            .enqueue(new LifetimeOfferPaymentCallback(activity, this.emailProgress, this.emailSubmit, this.bottomSheet));
                } else if (this.emailField.getVisibility() == View.VISIBLE) {
                    this.emailField.setError(activity.getString(R.string.err_invalid_email));
                }
                // This runs whether or not the request went out.
                UiUtils.hideKeyboard(activity);
                return;
            }
            default: {
                // Any type other than 0 reaches this branch, so an unexpected code is handled as
                // the single-time screen.
                SingleTimeOfferActivity activity = (SingleTimeOfferActivity) this.baseActivity;
                // Same flow as the lifetime branch, but the reply goes to
                // SingleTimeOfferApiCallback.
                // The typed address when the field is shown (no email on record), else the one on record.
                String enteredEmail = this.emailField.getVisibility() == View.VISIBLE ? this.emailField.getText().toString().trim() : this.email;
                if (enteredEmail != null && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                    this.emailProgress.setVisibility(View.VISIBLE);
                    this.emailSubmit.setEnabled(false);
                    // The request is built exactly as in the lifetime branch; only the callback
                    // class differs.
                    PhApplication.instance.getApiRepository()
                            .paymentFailure(new ModelPaymentFailureRequest(!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? android.support.v4.media.c_2.a() : "", enteredEmail, "android", PrefsUtils.getClientInfo()))
                            .enqueue(new app.billing.offers.SingleTimeOfferApiCallback(activity, this.emailProgress, this.emailSubmit, this.bottomSheet));
                } else if (this.emailField.getVisibility() == View.VISIBLE) {
                    this.emailField.setError(activity.getString(R.string.err_invalid_email));
                }
                UiUtils.hideKeyboard(activity);
                return;
            }
        }
    }
}
