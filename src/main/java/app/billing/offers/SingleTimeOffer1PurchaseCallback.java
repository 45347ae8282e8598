/*
 * Handles the reply to a payment-details request sent for a store Purchase on
 * SingleTimeOffer1Activity, and every path starts with hideLoading. A 2xx reply passes the stored
 * purchase to completePurchase. An error status shows a long toast. Both an error status and a
 * transport failure log an "Error" payment event with the first product id, the order id and a
 * reason, then call handlePurchaseError.
 */
package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleTimeOffer1PurchaseCallback implements Callback<ModelSingleCoursePriceResponse> {

    public final SingleTimeOffer1Activity activity;
    public final Purchase purchase;

    public SingleTimeOffer1PurchaseCallback(SingleTimeOffer1Activity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call,
                        @NonNull Response<ModelSingleCoursePriceResponse> response) {
        activity.hideLoading();
        // Success is judged by HTTP status alone; the body is never inspected.
        if (response.isSuccessful()) {
            activity.completePurchase(purchase);
        } else {
            Toast.makeText(activity,
                    activity.getString(R.string.unable_to_verify_sub),
                    Toast.LENGTH_LONG)
                    .show();
            // Reads index 0 of purchase.getProducts(), so an empty list here throws before the error
            // handling below runs.
            activity.logPaymentEvent("Error",
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    "Error in addPaymentDetails API : " + response.errorBody());
            activity.handlePurchaseError();
        }
    }

    @Override
    public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call,
                           @NonNull Throwable throwable) {
        activity.hideLoading();
        // Example: an exception with no cause logs "Failure". One wrapping a cause whose message
        // is "reset" logs "reset" instead. Unlike onResponse, no toast is shown here.
        String msg = "Failure";
        if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
            msg = throwable.getCause().getMessage();
        }
        activity.logPaymentEvent("Error",
                purchase.getProducts().get(0),
                purchase.getOrderId(),
                "Error in addPaymentDetails API : " + msg);
        activity.handlePurchaseError();
    }
}
