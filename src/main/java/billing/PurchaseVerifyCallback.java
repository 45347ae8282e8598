package billing;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.ui.PrefsUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PurchaseVerifyCallback implements ag.d_2<ModelSingleCoursePriceResponse> {
    public final Purchase purchase;
    public final ProOffer1Activity activity;

    public PurchaseVerifyCallback(ProOffer1Activity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    // Response of the purchase verification request
    @Override
    public final void b(@NonNull ag.b<ModelSingleCoursePriceResponse> call,
                                 @NonNull ag.x_2<ModelSingleCoursePriceResponse> response) {
        // Loading is hidden before branching, so it clears on both outcomes.
        boolean verified = response.a.G;
        activity.hideLoading();
        if (verified) {
            // get(0) reports only the first entry and throws if the list is empty.
            activity.reportPurchaseResult("VerifiedSuccess", purchase.b().get(0), purchase.a(), null);
            // Premium is stored before the next screen opens and this one finishes.
            PrefsUtils.setPremium(true);
            activity.launchProActivityWithCode("ProOffer1", null, "Offer", null);
            activity.finish();
        } else {
            Toast.makeText(activity, activity.getString(R.string.unable_to_verify_sub), Toast.LENGTH_LONG).show();
            activity.reportPurchaseResult("Error", purchase.b().get(0), purchase.a(), "Error in addPaymentDetails API : " + response.c);
            activity.showPaymentFailedDialog();
        }
    }

    // Failure of the purchase verification request
    @Override
    public final void a(@NonNull ag.b<ModelSingleCoursePriceResponse> call, @NonNull Throwable t) {
        // Loading is cleared on transport failure as well.
        activity.hideLoading();
        String str = "Failure";
        // Only the cause's message is used. Without a cause or message, the report says "Failure".
        if (t.getCause() != null) {
            if (t.getCause().getMessage() != null) {
                str = t.getCause().getMessage();
            }
        }
        activity.reportPurchaseResult("Error", purchase.b().get(0), purchase.a(), "Error in addPaymentDetails API : " + str);
        activity.showPaymentFailedDialog();
    }
}
