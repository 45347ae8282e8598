/*
 * Receives the server's reply to the payment-details request for a purchase made during
 * onboarding. Both outcomes first clear the activity's loading state. A successful HTTP reply
 * marks the user pro, opens the pro screen and finishes onboarding. A non-success reply or a
 * network failure logs an "Error" analytics event with the first product id and the order id, then
 * shows the payment-failed dialog.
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
import okhttp3.ResponseBody;

public final class PurchaseVerifyCallback implements Callback<ModelSingleCoursePriceResponse> {

    public final OnBoardingActivity activity;
    public final Purchase purchase;

    public PurchaseVerifyCallback(OnBoardingActivity onBoardingActivity, Purchase purchase2) {
        this.activity = onBoardingActivity;
        this.purchase = purchase2;
    }

    public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        OnBoardingActivity onBoardingActivity = this.activity;
        // isSuccessful means a 2xx status; the body itself is never read, so its content does not
        // change the outcome.
        boolean isSuccessful = response.isSuccessful();
        ResponseBody errorBody = response.errorBody();
        Purchase purchase2 = this.purchase;
        int i = OnBoardingActivity.pageCount;
        onBoardingActivity.resetLoadingState();
        if (isSuccessful) {
            // On success: clear the payment state, log the event, mark the user pro, then open the
            // pro screen and close onboarding, which is then done.
            PrefsUtils.resetPaymentState();
            // Logs the purchase's first product id together with its order id.
            onBoardingActivity.logAnalyticsEvent("VerifiedSuccess", purchase2.getProducts().get(0), purchase2.getOrderId(), null);
            PrefsUtils.setProUser(true);
            onBoardingActivity.launchProActivityWithCode("Onboarding", null, "Offer", null);
            // The completed flag is stored before finish(), so it is already set when the activity
            // closes.
            PrefsUtils.setOnBoardingCompleted(true);
            onBoardingActivity.finish();
            return;
        }
        // A non-2xx reply shows a long toast (duration 1 is Toast.LENGTH_LONG). The error body's
        // string form goes into the log message.
        Toast.makeText(onBoardingActivity, onBoardingActivity.getString(R.string.unable_to_verify_sub), 1).show();
        onBoardingActivity.logAnalyticsEvent("Error", purchase2.getProducts().get(0), purchase2.getOrderId(), "Error in addPaymentDetails API : " + errorBody);
        onBoardingActivity.showPaymentFailedDialog();
    }

    public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable th) {
        OnBoardingActivity onBoardingActivity = this.activity;
        Purchase purchase2 = this.purchase;
        int i = OnBoardingActivity.pageCount;
        onBoardingActivity.resetLoadingState();
        String str = "Failure";
        // Uses the cause's message, and falls back to "Failure" when there is no cause or the
        // cause has no message. The throwable's own message is never used.
        if (!(th.getCause() == null || th.getCause().getMessage() == null)) {
            str = th.getCause().getMessage();
        }
        onBoardingActivity.logAnalyticsEvent("Error", purchase2.getProducts().get(0), purchase2.getOrderId(), "Error in addPaymentDetails API : " + str);
        onBoardingActivity.showPaymentFailedDialog();
    }
}
