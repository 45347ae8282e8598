/*
 * Handles the server's reply to the activation request that ProLifetimeFragment.verifyPurchase
 * enqueues. Each outcome first hides the fragment's loader; a successful HTTP response continues
 * to onPurchaseVerified, while an error status or a transport failure records an error event and
 * opens the help screen.
 */
package app.billing.offers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;

import app.ui.base.BaseActivity;
import text.StringFormatUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseVerifyCallback
        implements Callback<ModelSingleCoursePriceResponse> {

    public final ProLifetimeFragment fragment;

    public final Purchase purchase;

    /**
     * Keeps the fragment and the purchase so the asynchronous reply can act on them.
     */
    public PurchaseVerifyCallback(ProLifetimeFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call,
                           @NonNull Response<ModelSingleCoursePriceResponse> response) {
        fragment.hideLoader();
        // Only the HTTP status decides success; the response body is never read, so any 2xx reply
        // counts as verified.
        if (response.isSuccessful()) {
            fragment.onPurchaseVerified(purchase);
        } else {
            BaseActivity activity = fragment.activity;
            String message = fragment.getString(R.string.unable_to_verify_sub);
            // The toast is skipped when the fragment no longer has an activity, but the event and
            // the help screen still run.
            if (activity != null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            fragment.trackPurchaseStatus(
                    "Error",
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    StringFormatUtils.buildString("Error in addPaymentDetails API : ")
                            .append(response.errorBody())
                            .toString());
            fragment.openNeedHelp();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call,
                          @NonNull Throwable throwable) {
        fragment.hideLoader();
        // Uses the cause's message when both the cause and its message exist, otherwise the word
        // Failure; the throwable's own message is not used.
        String message =
                (throwable.getCause() != null && throwable.getCause().getMessage() != null)
                        ? throwable.getCause().getMessage()
                        : "Failure";
        fragment.trackPurchaseStatus(
                "Error",
                purchase.getProducts().get(0),
                purchase.getOrderId(),
                StringFormatUtils.concat("Error in addPaymentDetails API : ", message));
        fragment.openNeedHelp();
    }
}
