/*
 * Handles the server's verification reply for a purchase made on the single-time offer screen.
 * Every path first restores the activity's buttons, then records a purchase status with the first
 * product id and the order id. A 2xx reply saves the pro flag, opens the pro screen and finishes
 * this one. A non-2xx reply shows a verification-error toast; that case and a network failure both
 * open the payment-failed sheet.
 */
package billing;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.ArrayList;

import content.ContentTypeMapper;
import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class SingleTimeOfferPurchaseCallback implements Callback<ModelSingleCoursePriceResponse> {
    public final SingleTimeOfferActivity activity;
    public final Purchase purchase;

    public SingleTimeOfferPurchaseCallback(SingleTimeOfferActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable th) {
        this.activity.restoreButtons();
        // The detail comes from the throwable's cause; with no cause, or a cause with a null
        // message, it is "Failure".
        String message = th.getCause() != null && th.getCause().getMessage() != null ? th.getCause().getMessage() : "Failure";
        // The failure detail passed here starts with the addPaymentDetails prefix.
        this.activity.trackPurchaseStatus("Error", (String) ((ArrayList) this.purchase.getProducts()).get(0), this.purchase.getOrderId(), ContentTypeMapper.concat("Error in addPaymentDetails API : ", message));
        this.activity.showPaymentFailedSheet();
    }

    @Override
    public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        boolean successful = response.isSuccessful();
        // The error body is read before branching; on a 2xx reply it is null and unused.
        ResponseBody errorBody = response.errorBody();
        this.activity.restoreButtons();
        if (successful) {
            this.activity.trackPurchaseStatus("VerifiedSuccess", (String) ((ArrayList) this.purchase.getProducts()).get(0), this.purchase.getOrderId(), null);
            // The pro flag is stored before the pro screen launches and this activity finishes.
            PrefsUtils.setProUser(true);
            this.activity.launchProActivityWithCode("CleverTapOnetimeOffer", null, "Offer", null);
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.unable_to_verify_sub), Toast.LENGTH_LONG).show();
            // The body is appended by string concatenation, so a null body appears as "null".
            this.activity.trackPurchaseStatus("Error", (String) ((ArrayList) this.purchase.getProducts()).get(0), this.purchase.getOrderId(), "Error in addPaymentDetails API : " + errorBody);
            this.activity.showPaymentFailedSheet();
        }
    }
}
