/*
 * Receives the server's reply to a payment-details request sent for a store Purchase on
 * LifetimeOfferActivity, and every path starts with hideLoading. A 2xx reply hands the stored
 * purchase to completePurchase. An error status shows a long toast. Both an error status and a
 * transport failure log an "Error" payment event with the first product id, the order id and a
 * reason, then call handlePurchaseError.
 */
package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.LifetimeOfferActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LifetimeOfferPurchaseCallback implements Callback<ModelSingleCoursePriceResponse> {

  public final LifetimeOfferActivity activity;
  public final Purchase purchase;

  public LifetimeOfferPurchaseCallback(LifetimeOfferActivity activity, Purchase purchase) {
    this.activity = activity;
    this.purchase = purchase;
  }

  @Override
  public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call,
                        @NonNull Response<ModelSingleCoursePriceResponse> response) {
    activity.hideLoading();
    // Success is judged by HTTP status alone; the body is never inspected, so completePurchase
    // runs even when it is empty.
    if (response.isSuccessful()) {
      activity.completePurchase(purchase);
    } else {
      Toast.makeText(activity,
              activity.getString(R.string.unable_to_verify_sub),
              Toast.LENGTH_LONG)
          .show();
      // Uses the first entry of purchase.getProducts(); if that list is empty this throws before
      // handlePurchaseError.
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
    // Falls back to "Failure" unless the throwable has a cause with a non-null message. The
    // throwable's own message is never used, so an exception without a cause logs just "Failure".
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
