/*
 * Handles the server's answer when a store purchase is sent for verification from the scratch-card
 * offer screen. Both outcomes first hide the activity's loading UI. A successful HTTP status hands
 * the purchase to onPurchaseVerified. An error status or a network failure logs an error event
 * with the first product id and order id and then calls onVerificationFailed, with a toast added
 * for the error-status case.
 */
package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class PaymentVerifyCallback implements Callback<ModelSingleCoursePriceResponse> {
    public final ScratchCardOfferActivity activity;
    public final Purchase purchase;

    public PaymentVerifyCallback(ScratchCardOfferActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        activity.hideLoading();

        ResponseBody error = response.errorBody();

        if (response.isSuccessful()) {
            activity.onPurchaseVerified(this.purchase);
        } else {
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), Toast.LENGTH_LONG).show();
            // get(0) needs the purchase to list at least one product; the error body object is
            // appended as is, not read.
            activity.logPurchaseEvent("Error", this.purchase.getProducts().get(0), this.purchase.getOrderId(), "Error in addPaymentDetails API : " + error);
            activity.onVerificationFailed();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
        activity.hideLoading();

        String message = "Failure";
        // The cause's message is used when present; otherwise the log says "Failure", even if the
        // throwable has its own message.
        if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
            message = throwable.getCause().getMessage();
        }

        activity.logPurchaseEvent("Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + message);
        activity.onVerificationFailed();
    }
}
