/*
 * Handles the submit tap in the bottom sheet of SingleTimeOffer1Activity that collects an email
 * after a failed payment. It takes the typed address when the input is visible and the stored one
 * otherwise. Only an address matching the platform email pattern is sent in a payment-failure
 * request, whose response goes to SingleTimeOffer1ApiCallback. Progress is shown and the button
 * disabled before sending, so repeat taps cannot queue more requests.
 */
package app.billing.offers;

import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.ModelPaymentFailureRequest;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import interaction.InteractionTypeMapper;
import app.ui.PrefsUtils;
import app.notification.NotificationHelper;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SingleTimeOfferEmailClickListener implements View.OnClickListener {
    public final SingleTimeOffer1Activity activity;
    public final String email;
    public final BottomSheetDialog dialog;
    public final EditText emailInput;
    public final ProgressBar progressBar;
    public final Button submitButton;

    public SingleTimeOfferEmailClickListener(SingleTimeOffer1Activity activity, String email, BottomSheetDialog dialog, EditText emailInput, ProgressBar progressBar, Button submitButton) {
        this.activity = activity;
        this.email = email;
        this.dialog = dialog;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    @Override
    public void onClick(View view) {
        // The typed address when the field is shown (no email on record), else the one on record.
        String inputEmail = this.emailInput.getVisibility() == View.VISIBLE ? this.emailInput.getText().toString().trim() : this.email;
        if (inputEmail != null && Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setEnabled(false);

            // The user id is empty when a_2.k() returns true and otherwise comes from
            // InteractionTypeMapper; the platform is fixed to "android" and the stored user token
            // is sent along.
            PhApplication.instance.getApiRepository().paymentFailure(new ModelPaymentFailureRequest(
                            android.support.v4.media.a_2.k() ? "" : InteractionTypeMapper.currentUserId(),
                            inputEmail, "android", PrefsUtils.getUserToken()))
                    .enqueue(new SingleTimeOffer1ApiCallback(activity, progressBar, submitButton, dialog));
        } else if (emailInput.getVisibility() == View.VISIBLE) {
            emailInput.setError(activity.getString(R.string.err_invalid_email));
        }

        // Runs on every tap, including taps with an invalid address that sent no request.
        NotificationHelper.showPaymentFailedNotification(activity);
    }
}
