/*
 * Handles the reply to a payment-details request sent for a store Purchase on
 * SingleTimeOfferActivity, always calling hideLoading first. A 2xx reply passes the stored
 * purchase to completePurchase. An error status shows a long toast. Both an error status and a
 * transport failure log an "Error" payment event with the first product id, the order id and a
 * reason, then call handlePurchaseError.
 */
package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleTimeOfferPurchaseCallback implements Callback<ModelSingleCoursePriceResponse> {

  public final SingleTimeOfferActivity activity;
  public final Purchase purchase;

  public SingleTimeOfferPurchaseCallback(SingleTimeOfferActivity activity, Purchase purchase) {
    this.activity = activity;
    this.purchase = purchase;
  }

  @Override
  public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
    activity.hideLoading();
    // HTTP status alone decides success; the response body is not read.
    if (response.isSuccessful()) {
      activity.completePurchase(purchase);
    } else {
      Toast.makeText(activity,
              activity.getString(R.string.unable_to_verify_sub),
              Toast.LENGTH_LONG)
          .show();
      // Needs at least one entry in purchase.getProducts(), since it reads index 0.
      activity.logPaymentEvent("Error",
              purchase.getProducts().get(0),
              purchase.getOrderId(),
              "Error in addPaymentDetails API : " + response.errorBody());
      activity.handlePurchaseError();
    }
  }

  @Override
  public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
    activity.hideLoading();
    // Example: an exception whose cause has the message "timeout" logs "Error in addPaymentDetails
    // API : timeout". With no cause, or a cause without a message, it logs "Error in
    // addPaymentDetails API : Failure".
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
