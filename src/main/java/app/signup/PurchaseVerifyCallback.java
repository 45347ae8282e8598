package app.signup;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.signup.GuestSignupActivity;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import app.ui.util.PrefsUtils;
import util.FileUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Reports the result of verifying a purchase with the server, then always continues to progress
 * sync whether verification passed or failed.
 */
public final class PurchaseVerifyCallback implements ApiCallback<BaseResponse> {
    public final GuestSignupActivity activity;
    public final Purchase purchase;

    public PurchaseVerifyCallback(GuestSignupActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onSuccess(@NonNull ApiCall<BaseResponse> call, @NonNull ApiResponse<BaseResponse> response) {
        activity.hideLoading();
        if (!response.raw.successful) {
            PrefsUtils.onVerificationFailed();
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), 1).show();
            // The first product of the purchase is reported; an empty product list would throw
            // here.
            GuestSignupActivity.reportPurchase(activity, "Error", (String) purchase.b().get(0), purchase.a(), FileUtils.newBuilder("Error in addPaymentDetails API : ").append(response.errorBody).toString());
        } else {
            GuestSignupActivity.reportPurchase(activity, "VerifiedSuccess", (String) purchase.b().get(0), purchase.a(), null);
        }
        // Reached on both branches, so a failed verification never blocks the signup flow.
        activity.goToProgressSync();
    }

    @Override
    public final void onFailure(@NonNull ApiCall<BaseResponse> call, @NonNull Throwable t) {
        activity.hideLoading();
        // Falls back to "Failure" when the throwable has no cause or the cause has no message; the
        // top-level message is not used.
        String cause = t.getCause() != null && t.getCause().getMessage() != null ? t.getCause().getMessage() : "Failure";
        GuestSignupActivity.reportPurchase(activity, "Error", (String) purchase.b().get(0), purchase.a(), FileUtils.concat("Error in addPaymentDetails API : ", cause));
        PrefsUtils.onVerificationFailed();
        Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), 1).show();
        activity.goToProgressSync();
    }
}
