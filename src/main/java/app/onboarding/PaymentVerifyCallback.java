/*
 * Retrofit callback for the server call that verifies a store purchase during onboarding. Whatever
 * the outcome, the continue button is turned back on first. On a 2xx response it clears pending
 * purchase state, logs a verified result, marks the user as pro, opens the pro screen and finishes
 * the activity. On a non-2xx response or a transport failure, it logs an error result and shows
 * the payment-failed dialog.
 */
package app.onboarding;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.onboarding.OnBoardingActivity;

import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentVerifyCallback implements Callback<ModelSingleCoursePriceResponse> {
    public final OnBoardingActivity activity;
    public final Purchase purchase;

    public PaymentVerifyCallback(OnBoardingActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }


    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        final OnBoardingActivity activity = this.activity;
        final Purchase purchase = this.purchase;
        if (response.isSuccessful()) {
            activity.enableContinueButton();
            // Pending state is cleared only on this success path; both error paths leave it in
            // place.
            PrefsUtils.clearPendingState();

            // Only the first product id of the purchase is reported, together with its order id;
            // no error detail is passed on success.
            activity.trackPurchaseResult("VerifiedSuccess", purchase.getProducts().get(0), purchase.getOrderId(), null);

            PrefsUtils.setProUser(true);

            activity.launchProActivity("Onboarding", null, "Offer", null);
            // finish() follows the launch so the onboarding screen is removed once the pro screen
            // has been started.
            activity.finish();
        } else {
            activity.enableContinueButton();
            // A completed request with a non-2xx status lands here; the user sees this toast and
            // then the failure dialog below.
            Toast.makeText(
                    activity,
                    activity.getString(R.string.unable_to_verify_sub),
                    Toast.LENGTH_LONG).show();

            activity.trackPurchaseResult(
                    "Error",
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    "Error in addPaymentDetails API : " + response.errorBody());

            activity.showPaymentFailedDialog();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable t) {
        final OnBoardingActivity activity = this.activity;
        final Purchase purchase = this.purchase;
        activity.enableContinueButton();
        String error = "Failure";
        // The cause's message is preferred, and the throwable's own message is never used. For
        // example, a wrapped cause with message "timeout" yields "Error in addPaymentDetails API :
        // timeout"; without a cause or message, the text stays "Failure".
        if (t.getCause() != null && t.getCause().getMessage() != null) {
            error = t.getCause().getMessage();
        }

        activity.trackPurchaseResult("Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + error);
        activity.showPaymentFailedDialog();
    }
}
