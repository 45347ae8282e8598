/*
 * Handles the submit tap in an offer bottom sheet that collects an email after a failed payment.
 * It picks the typed or stored address and checks it against the platform email pattern. On a
 * match it shows progress, disables the button and sends a payment-failure request, routing the
 * response to the lifetime-offer callback for mode 0 or the single-time-offer callback for any
 * other mode. mode must agree with the activity's real type, since each branch casts activity to a
 * specific class.
 */
package app.billing.offers;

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

import interaction.InteractionTypeMapper;
import app.notification.NotificationHelper;
import app.ui.base.BaseActivity;
import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferSubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the lifetime-offer path; every other value selects the single-time path.
     */
    public final int mode;
    public final BaseActivity activity;
    public final String email;
    public final BottomSheetDialog dialog;
    public final EditText emailInput;
    public final ProgressBar progressBar;
    public final Button submitButton;

    public OfferSubmitClickListener(BaseActivity activity, String email, BottomSheetDialog dialog, EditText emailInput, ProgressBar progressBar, Button submitButton, int mode) {
        this.mode = mode;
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
        String inputEmail = emailInput.getVisibility() == View.VISIBLE ? emailInput.getText().toString().trim() : email;
        switch (mode) {
            case 0:
                // The address that is validated is the one that gets sent.
                if (inputEmail != null && Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                    // Disabling the button stops repeat taps from sending more requests while this
                    // one is in flight.
                    progressBar.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(false);

                    // The user id is empty when a_2.k() returns true and otherwise comes from
                    // InteractionTypeMapper; the platform is fixed to "android" and the stored
                    // user token is sent along.
                    PhApplication.instance.getApiRepository().paymentFailure(new ModelPaymentFailureRequest(
                            android.support.v4.media.a_2.k() ? "" : InteractionTypeMapper.currentUserId(),
                            inputEmail, "android", PrefsUtils.getUserToken()))
                            .enqueue(new LifetimeOfferApiCallback((LifetimeOfferActivity) activity, progressBar, submitButton, dialog));
                } else if (emailInput.getVisibility() == View.VISIBLE) {
                    emailInput.setError(activity.getString(R.string.err_invalid_email));
                }
                break;
            // Same steps as mode 0, but the activity is cast to SingleTimeOfferActivity and the
            // response goes to SingleTimeOfferApiCallback.
            default:
                if (inputEmail != null && Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                    progressBar.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(false);

                    PhApplication.instance.getApiRepository().paymentFailure(new ModelPaymentFailureRequest(
                            android.support.v4.media.a_2.k() ? "" : InteractionTypeMapper.currentUserId(),
                            inputEmail, "android", PrefsUtils.getUserToken()))
                            .enqueue(new SingleTimeOfferApiCallback((SingleTimeOfferActivity) activity, progressBar, submitButton, dialog));
                } else if (emailInput.getVisibility() == View.VISIBLE) {
                    emailInput.setError(activity.getString(R.string.err_invalid_email));
                }
                break;
        }

        // Runs on every tap, whether or not the address was valid and a request was sent.
        NotificationHelper.showPaymentFailedNotification(activity);
    }
}
