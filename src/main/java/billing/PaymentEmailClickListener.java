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
import com.torlania.java.modules.pro.ProOffer1Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.PrefsUtils;
import app.signup.UserSession;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PaymentEmailClickListener implements View.OnClickListener {
    public final String email;
    public final ProgressBar progressBar;
    public final EditText emailField;
    public final BottomSheetDialog bottomSheet;
    public final Button submitButton;
    public final ProOffer1Activity activity;

    public PaymentEmailClickListener(ProOffer1Activity activity, String email, BottomSheetDialog bottomSheet,
                              EditText emailField, ProgressBar progressBar, Button submitButton) {
        this.activity = activity;
        this.email = email;
        this.bottomSheet = bottomSheet;
        this.emailField = emailField;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    @Override
    public final void onClick(View v) {
        // The check uses the email passed in at construction, not the field's current text. A null
        // or malformed value sends nothing.
        // The typed address when the field is shown (no email on record), else the one on record.
        String message = emailField.getVisibility() == View.VISIBLE ? emailField.getText().toString().trim() : email;
        if (message != null && Patterns.EMAIL_ADDRESS.matcher(message).matches()) {
            // The bar is shown and the button disabled while the request runs, so repeat taps
            // can't send duplicate reports. Both are handed to the callback.
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setEnabled(false);
            // Report the failed payment; the user id is sent empty when no user is signed in
            PhApplication.instance.getApiRepository()
                    .paymentFailure(new ModelPaymentFailureRequest(
                            TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? ""
                                    : UserSession.getInstance().getLoginData().getUserid(),
                            message, "android", PrefsUtils.getAppVersion()))
                    .enqueue(new ProOfferCallback(activity, progressBar, submitButton, bottomSheet));
        } else if (emailField.getVisibility() == View.VISIBLE) {
            // The error is shown only when the field is visible. Otherwise the click just hides
            // the keyboard.
            emailField.setError(activity.getString(R.string.err_invalid_email));
        }
        // Runs on every path, valid or not.
        UiUtils.hideKeyboard(activity);
    }
}
