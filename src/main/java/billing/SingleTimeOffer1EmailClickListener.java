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
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Click handler for the email sheet on the single-time offer screen. The request starts only when
 * the email (typed, or the one on record) passes the platform email pattern.
 */
public final class SingleTimeOffer1EmailClickListener implements View.OnClickListener {

    public final SingleTimeOffer1Activity activity;
    public final String email;
    public final BottomSheetDialog bottomSheet;
    public final EditText emailField;
    public final ProgressBar progressBar;
    public final Button submitButton;

    public SingleTimeOffer1EmailClickListener(SingleTimeOffer1Activity activity, String email, BottomSheetDialog bottomSheet, EditText editText, ProgressBar progressBar, Button button) {
        this.activity = activity;
        this.email = email;
        this.bottomSheet = bottomSheet;
        this.emailField = editText;
        this.progressBar = progressBar;
        this.submitButton = button;
    }

    @Override
    public final void onClick(View view) {
        // A null email is treated as invalid, so the request is not sent.
        // The typed address when the field is shown (no email on record), else the one on record.
        String enteredEmail = this.emailField.getVisibility() == View.VISIBLE ? this.emailField.getText().toString().trim() : this.email;
        if (enteredEmail != null && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
            // Progress stays shown and submit stays disabled until
            // SingleTimeOffer1PaymentCallback.resetViews() undoes both.
            this.progressBar.setVisibility(View.VISIBLE);
            this.submitButton.setEnabled(false);
            // An empty user id sends "" as the first request field.
            PhApplication.instance.getApiRepository()
                    .paymentFailure(new ModelPaymentFailureRequest(TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? "" : android.support.v4.media.c_2.a(), enteredEmail, "android", PrefsUtils.getClientInfo()))
                    .enqueue(new SingleTimeOffer1PaymentCallback(this.activity, this.progressBar, this.submitButton, this.bottomSheet));
        } else if (this.emailField.getVisibility() == View.VISIBLE) {
            // The error is shown only while the field is visible. A hidden field gets no error,
            // and nothing else happens.
            this.emailField.setError(this.activity.getString(R.string.err_invalid_email));
        }
        // Runs on every path, whether the request was sent or the error was shown.
        UiUtils.hideKeyboard(this.activity);
    }
}
