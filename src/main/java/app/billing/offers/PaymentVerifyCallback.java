package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

import http.ApiError;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Handles the server check of a purchase and routes the result back to the activity.
 */
public final class PaymentVerifyCallback implements ApiCallback<ModelSingleCoursePriceResponse> {
    public final ScratchCardOfferActivity activity;
    public final Purchase purchase;

    public PaymentVerifyCallback(ScratchCardOfferActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onResponse(@NonNull ApiCall<ModelSingleCoursePriceResponse> call, @NonNull ApiResponse<ModelSingleCoursePriceResponse> response) {
        // Loading is hidden on every outcome before branching.
        activity.hideLoading();

        ApiError error = response.errorBody;

        if (response.raw.isSuccessful) {
            activity.onPurchaseVerified(this.purchase);
        } else {
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), Toast.LENGTH_LONG).show();
            // The first product entry and the purchase's other identifier are logged with the
            // error body.
            activity.logPurchaseEvent("Error", this.purchase.b().get(0), this.purchase.a(), "Error in addPaymentDetails API : " + error);
            activity.onVerificationFailed();
        }
    }

    @Override
    public void onFailure(@NonNull ApiCall<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
        activity.hideLoading();

        String message = "Failure";
        // Only the cause's message is used; the throwable's own message is ignored and "Failure"
        // is the fallback.
        if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
            message = throwable.getCause().getMessage();
        }

        activity.logPurchaseEvent("Error", purchase.b().get(0), purchase.a(), "Error in addPaymentDetails API : " + message);
        activity.onVerificationFailed();
    }
}
