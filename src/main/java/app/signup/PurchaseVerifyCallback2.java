/*
 * Handles the server's reply to a Retrofit request that verifies a purchase during sign-up. Each
 * outcome logs the purchase through the activity's reportPurchase, using the first product id and
 * the order id. Every path, whether success, HTTP error or network failure, ends in
 * goToProgressSync. On a failure it also resets the stored purchase state and shows a long toast
 * saying the subscription could not be verified.
 */
package app.signup;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.signup.SignUpActivity;

import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class PurchaseVerifyCallback2 implements Callback<ModelSingleCoursePriceResponse> {
    public final SignUpActivity activity;
    public final Purchase purchase;

    public PurchaseVerifyCallback2(SignUpActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        SignUpActivity signUpActivity = this.activity;
        boolean successful = response.isSuccessful();
        ResponseBody errorBody = response.errorBody();
        Purchase currentPurchase = this.purchase;

        if (successful) {
            // getProducts().get(0) needs the purchase to hold at least one product, and only the
            // first one is reported.
            signUpActivity.reportPurchase("VerifiedSuccess", (String) currentPurchase.getProducts().get(0), currentPurchase.getOrderId(), null);
        } else {
            // A non-2xx status counts as a failed verification, so the stored purchase state is
            // cleared before the toast and the error report.
            PrefsUtils.resetPurchaseState();
            Toast.makeText(signUpActivity, signUpActivity.getString(R.string.unable_to_verify_sub), 1).show();
            signUpActivity.reportPurchase("Error", (String) currentPurchase.getProducts().get(0), currentPurchase.getOrderId(),
                    "Error in addPaymentDetails API : " + errorBody);
        }

        // This runs after both branches, so sign-up moves on whether or not verification passed.
        signUpActivity.goToProgressSync();
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
        SignUpActivity signUpActivity = activity;
        Purchase currentPurchase = this.purchase;
        String failureMsg;
        // The message comes from the throwable's cause. It falls back to the literal "Failure"
        // when there is no cause or the cause has no message.
        if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
            failureMsg = throwable.getCause().getMessage();
        } else {
            failureMsg = "Failure";
        }

        signUpActivity.reportPurchase("Error", (String) currentPurchase.getProducts().get(0), currentPurchase.getOrderId(), ad.h_2.a("Error in addPaymentDetails API : ", failureMsg));
        PrefsUtils.resetPurchaseState();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.unable_to_verify_sub), 1).show();
        signUpActivity.goToProgressSync();
    }
}
