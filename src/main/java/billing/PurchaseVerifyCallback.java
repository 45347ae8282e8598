/*
 * Handles the server's answer to verifying a Play purchase on the offer screen, hiding the loading
 * state first in every case. A successful HTTP response reports the order as verified, marks the
 * user premium, opens the pro screen and finishes this activity. An error response or a network
 * failure reports an error with the first product id and the order id, then shows the
 * payment-failed dialog.
 */
package billing;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseVerifyCallback implements Callback<ModelSingleCoursePriceResponse> {
    public final Purchase purchase;
    public final ProOffer1Activity activity;

    public PurchaseVerifyCallback(ProOffer1Activity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    // Response of the purchase verification request
    @Override
    public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call,
                                 @NonNull Response<ModelSingleCoursePriceResponse> response) {
        // Only the HTTP status decides; the body is never read, so any 2xx response counts as
        // verified.
        boolean verified = response.isSuccessful();
        activity.hideLoading();
        if (verified) {
            // Only the first product of the purchase is reported, so a purchase with several
            // products logs one id.
            activity.reportPurchaseResult("VerifiedSuccess", purchase.getProducts().get(0), purchase.getOrderId(), null);
            // Premium is stored before the pro screen launches and this activity finishes.
            PrefsUtils.setPremium(true);
            activity.launchProActivityWithCode("ProOffer1", null, "Offer", null);
            activity.finish();
        } else {
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), Toast.LENGTH_LONG).show();
            activity.reportPurchaseResult("Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + response.errorBody());
            activity.showPaymentFailedDialog();
        }
    }

    // Failure of the purchase verification request
    @Override
    public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable t) {
        activity.hideLoading();
        // Stays "Failure" unless the throwable has a cause with a message; the throwable's own
        // message is never used, so a timeout with no cause reports "Failure".
        String str = "Failure";
        if (t.getCause() != null) {
            if (t.getCause().getMessage() != null) {
                str = t.getCause().getMessage();
            }
        }
        activity.reportPurchaseResult("Error", purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + str);
        activity.showPaymentFailedDialog();
    }
}
