/*
 * Finishes a scratch-card purchase once the server has replied to the request to record the
 * payment. On a successful reply it logs a verified result for the purchase's first product, marks
 * the user as purchased, opens the pro screen and closes the offer. On an error reply or a failed
 * call it logs an error and shows the payment-failed dialog. The loading indicator is hidden first
 * in every case.
 */
package billing;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchCardPaymentCallback implements Callback<ModelSingleCoursePriceResponse> {

    public final ScratchCardOfferActivity activity;
    public final Purchase purchase;

    public ScratchCardPaymentCallback(ScratchCardOfferActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call,
                           @NonNull Response<ModelSingleCoursePriceResponse> response) {

        activity.hideLoading();

        if (response.isSuccessful()) {
            // getProducts must hold at least one entry; an empty list would throw
            // IndexOutOfBoundsException at get(0).
            activity.trackPurchaseResult("VerifiedSuccess",
                    (String) ((ArrayList) purchase.getProducts()).get(0), purchase.getOrderId(), null);
            PrefsUtils.setPurchased(true);
            activity.launchProActivityWithCode("ScratchCardOffer",
                    null, "Offer", null);
            activity.finish();
        } else {
            Toast.makeText(activity,
                    activity.getString(R.string.unable_to_verify_sub),
                    Toast.LENGTH_LONG)
                    .show();
            activity.trackPurchaseResult("Error", (String) ((ArrayList) purchase.getProducts()).get(0),
                    purchase.getOrderId(), "Error in addPaymentDetails API : " + response.errorBody());
            activity.showPaymentFailedDialog();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable t) {
        // The error text is the message of the throwable's cause when there is one, otherwise the
        // literal Failure; the throwable's own message is not used.
        String cause = (t.getCause() != null && t.getCause().getMessage() != null)
                ? t.getCause().getMessage() : "Failure";
        activity.hideLoading();
        activity.trackPurchaseResult("Error",
                (String) ((ArrayList) purchase.getProducts()).get(0), purchase.getOrderId(),
                "Error in addPaymentDetails API : " + cause);
        activity.showPaymentFailedDialog();
    }
}
