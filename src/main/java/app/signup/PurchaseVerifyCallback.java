/*
 * Handles the server reply to a purchase verification call for GuestSignupActivity. Every path
 * hides the loading view. It reports the outcome with the purchase's first product id and order
 * id, then calls goToProgressSync, so the user moves on whether or not verification passed. A
 * rejected or failed call also runs PrefsUtils.onVerificationFailed and shows a long toast.
 */
package app.signup;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.signup.GuestSignupActivity;

import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseVerifyCallback implements Callback<BaseResponse> {
    public final GuestSignupActivity activity;
    public final Purchase purchase;

    public PurchaseVerifyCallback(GuestSignupActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        activity.hideLoading();
        if (!response.isSuccessful()) {
            PrefsUtils.onVerificationFailed();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), 1).show();
            // Any non-2xx status counts as failure, and the error body object is appended to the
            // report text.
            GuestSignupActivity.reportPurchase(activity, "Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + response.errorBody());
        } else {
            GuestSignupActivity.reportPurchase(activity, "VerifiedSuccess", purchase.getProducts().get(0), purchase.getOrderId(), null);
        }
        activity.goToProgressSync();
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        activity.hideLoading();
        // Uses the cause's message when there is one, else the literal "Failure".
        String cause = t.getCause() != null && t.getCause().getMessage() != null ? t.getCause().getMessage() : "Failure";
        GuestSignupActivity.reportPurchase(activity, "Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + cause);
        PrefsUtils.onVerificationFailed();
        Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), 1).show();
        activity.goToProgressSync();
    }
}
