/*
 * Bundles four unrelated callbacks into one object, and each callback casts target to the type it
 * expects. An instance should be registered only for the callback that matches its target, or the
 * cast in the invoked method throws ClassCastException. Product details responses fill in the
 * scratch-card offer's prices and purchase parameters, or report a billing failure. Realm
 * transactions either delete a notification or upsert a progress record, depending on kind. An
 * activity result of 222 restyles the onboarding continue button, and pull-to-refresh reloads the
 * home fragment's languages.
 */
package app.compiler;

import android.text.Html;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.util.AppUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback,
        ProductDetailsResponseListener,
        Realm.Transaction {

    /**
     * Selects the branch in execute: 4 deletes a notification and any other value upserts
     * progress. The other three callbacks here do not read it.
     */
    public final int kind;
    /**
     * The object the callbacks act on; each callback casts it to the type it needs.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the product query for the lifetime offer. An empty list is reported as a generic
     * purchase error before the response code is checked, so even an OK response with no products
     * ends here. On OK the prices are filled in and the price label is drawn; any other code is
     * logged with its reason.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        ScratchCardOfferActivity activity = (ScratchCardOfferActivity) this.target;
        int i = ScratchCardOfferActivity.DEFAULT_CODE;
        activity.getClass();
        if (productDetailsList.isEmpty()) {
            activity.trackPurchaseResult("Error", null, null, "In App - Purchase Error");
            return;
        }
        int i2 = billingResult.getResponseCode();
        if (i2 == 0) {
            // Each product is matched by ID against the offer card. The show-price ID supplies
            // offerPrice and is the only product queued for the billing flow, while the cut-price
            // ID supplies originalPrice. With a null card nothing matches and both prices keep
            // their previous values.
            for (int i3 = 0; i3 < productDetailsList.size(); i3++) {
                String str = ((ProductDetails) productDetailsList.get(i3)).getProductId();
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = ((ProductDetails) productDetailsList.get(i3)).getOneTimePurchaseOfferDetails();
                LifetimeOfferCard lifetimeOfferCard = activity.lifetimeOfferCard;
                if (!(lifetimeOfferCard == null)) {
                    if (str.equals(lifetimeOfferCard.getShowPrice())) {
                        // Throws NullPointerException if the matched product has no one-time
                        // purchase offer details.
                        Objects.requireNonNull(offerDetails);
                        activity.offerPrice = offerDetails.getFormattedPrice();
                        ArrayList<BillingFlowParams.ProductDetailsParams> arrayList2 = activity.purchaseParams;
                        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        builder.setProductDetails((ProductDetails) productDetailsList.get(i3));
                        arrayList2.add(builder.build());
                    } else if (str.equals(activity.lifetimeOfferCard.getCutPrice())) {
                        Objects.requireNonNull(offerDetails);
                        activity.originalPrice = offerDetails.getFormattedPrice();
                    }
                }
            }
            // The format string gets originalPrice first and offerPrice second, and the result is
            // parsed as HTML in legacy mode (flag 0).
            activity.binding.tvPrice.setText(Html.fromHtml(String.format(activity.getString(R.string.scratch_price), new Object[]{activity.originalPrice, activity.offerPrice}), 0));
            return;
        }
        switch (i2) {
            case -3:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - SERVICE_TIMEOUT = " + i2 + " Reason: The request has reached the maximum timeout before Google Play responds.");
                return;
            case -2:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - FEATURE_NOT_SUPPORTED = " + i2 + " Reason: Requested feature is not supported by Play Store on the current device.");
                return;
            // Only a disconnected service restarts billing setup after logging, since that state
            // may be transient.
            case -1:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - SERVICE_DISCONNECTED = " + i2 + " Reason: Play Store service is not connected now - potentially transient state.");
                activity.startBillingSetup();
                return;
            // Any code without its own case falls back to the generic purchase error message.
            default:
                activity.trackPurchaseResult("Error", null, null, "In App - Purchase Error");
                return;
            // User cancellation is tracked as Cancelled rather than Error.
            case 1:
                activity.trackPurchaseResult("Cancelled", null, null,
                        "In App - USER_CANCELED = " + i2 + " Reason: User pressed back or canceled a dialog.");
                return;
            // Network loss also shows a connect-to-internet snackbar that allows for the
            // navigation bar padding.
            case 2:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - SERVICE_UNAVAILABLE = " + i2 + " Reason: Network connection is down.");
                AppUtils.showSnackbarWithNavPadding(activity, activity.getString(R.string.connect_to_internet), false, null);
                return;
            case 3:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - BILLING_UNAVAILABLE = " + i2 + " Reason: Billing API version is not supported for the type requested.");
                return;
            case 4:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - ITEM_UNAVAILABLE = " + i2 + " Reason: Requested product is not available for purchase.");
                return;
            case 5:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - DEVELOPER_ERROR = " + i2 + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                return;
            case 6:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - ERROR = " + i2 + " Reason: Fatal error during the API action.");
                return;
            case 7:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - ITEM_ALREADY_OWNED = " + i2 + " Reason: Failure to purchase since item is already owned.");
                return;
            case 8:
                activity.trackPurchaseResult("Error", null, null,
                        "In App - ITEM_NOT_OWNED = " + i2 + " Reason: Failure to consume since item is not owned.");
                return;
        }
    }

    /**
     * Runs inside a Realm transaction. Kind 4 deletes the target notification; any other kind
     * upserts the target ModelProgress. A null target throws IllegalArgumentException, which makes
     * Realm cancel the transaction.
     */
    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 4:
                ((ModelNotification) this.target).deleteFromRealm();
                return;
            default:
                ModelProgress modelProgress = (ModelProgress) this.target;
                if (modelProgress != null) {
                    realm.insertOrUpdate(modelProgress);
                    return;
                }
                throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
    }

    /**
     * Result code 222 switches the continue button to the pro-access text and plays the shake
     * animation; any other result leaves the button unchanged.
     */
    @Override
    public final void onActivityResult(Object result) {
        OnBoardingActivity activity = (OnBoardingActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        int i = OnBoardingActivity.pageCount;
        activity.getClass();
        if (activityResult.getResultCode() == 222) {
            activity.binding.btnContinue.setText(R.string.continue_pro_access);
            activity.binding.btnContinue.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
        }
    }

    @Override
    public final void onRefresh() {
        HomeFragment fragment = (HomeFragment) this.target;
        int i = HomeFragment.DEFAULT_FLAG;
        // Pull-to-refresh reloads languages; false is passed through to fetchLanguages.
        fragment.fetchLanguages(false);
    }

}
