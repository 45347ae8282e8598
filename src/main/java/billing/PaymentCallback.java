/*
 * Handles the backend's reply to the request that activates a Play purchase on the server.
 * ProLifetimeFragment.activatePurchase enqueues it together with the purchase it reports on. Each
 * outcome first restores the content view and then sends a payment status for the purchase's first
 * product and order id. A successful reply marks the user as pro and moves on to the pro screen.
 * Any other reply, and any failed call, sends the user to the help screen.
 */
package billing;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;

import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback
        implements Callback<ModelSingleCoursePriceResponse> {

    @NonNull
    public final ProLifetimeFragment fragment;
    @NonNull
    public final Purchase purchase;

    /**
     * The purchase is kept so that every outcome can report its first product id and its order id.
     */
    public PaymentCallback(@NonNull ProLifetimeFragment fragment,
                           @NonNull Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable t) {
        // showContentView runs first because activatePurchase showed the loading view before the
        // request.
        fragment.showContentView();
        String errorMsg = "Failure";
        // The error text is the message of the throwable's cause, if there is one. A throwable
        // with no cause gives "Error in addPaymentDetails API : Failure".
        if (t.getCause() != null && t.getCause().getMessage() != null) {
            errorMsg = t.getCause().getMessage();
        }
        fragment.sendPaymentStatus("Error",
                purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + errorMsg);
        fragment.showNeedHelp();
    }

    @Override
    public void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        fragment.showContentView();
        // Success means an HTTP 2xx reply. The body is not read.
        if (response.isSuccessful()) {
            fragment.sendPaymentStatus("VerifiedSuccess",
                    purchase.getProducts().get(0), purchase.getOrderId(), null);
            // The pro flag is set before the pro screen is launched and this activity finishes.
            PrefsUtils.setProUser(true);
            //noinspection ConstantConditions
            fragment.activity.launchProActivityWithCode("ProScreenOffer", null, "Offer", null);
            fragment.activity.finish();
        } else {
            // The toast is shown only when the fragment still has an activity. The help screen is
            // still requested afterwards.
            Context context = fragment.activity;
            String msg = fragment.getString(R.string.unable_to_verify_sub);
            if (context != null)
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            // The error body object is concatenated into the message as it stands.
            fragment.sendPaymentStatus("Error",
                    purchase.getProducts().get(0), purchase.getOrderId(), "Error in addPaymentDetails API : " + response.errorBody());
            fragment.showNeedHelp();
        }
    }
}
