/*
 * Routes Play Billing acknowledgement and product detail responses to the screen stored in first,
 * with second carrying the purchase or the offer item. For acknowledgements, kind 1 goes to a
 * lifetime offer activity and every other kind goes to a scratch card activity; either one calls
 * handlePurchase only on code 0. For product details, kinds 2 and 3 go to a lifetime fragment and
 * a first offer activity, and any other value goes to a single-time offer activity. Each of the
 * three runs the same ladder: an empty list reports an error, code 0 queues a PurchaseUpdateTask
 * on the screen's executor, and other codes report a status with a reason text.
 */
package share.platform;



import app.ui.UiUtils;

import billing.ProLifetimeFragment;
import billing.PurchaseUpdateTask;


import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.torlania.java.models.pro.ModelProButton;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;



import java.util.List;
import java.util.Objects;





import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * One Play Billing callback for several offer screens. The kind picks the behaviour, and first and
 * second must hold the objects that kind expects, or the casts throw ClassCastException.
 */
public final class TaggedCallback implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    /**
     * Chooses the branch in both callbacks, and the same value can mean different screens in each.
     * For example, kind 2 selects the scratch card activity when acknowledging but the lifetime
     * fragment for product details.
     */
    public final int kind;
    /**
     * The screen that receives the outcome. Its class depends on kind and on which callback runs.
     */
    public final Object first;
    /**
     * The payload for that screen: a Purchase for acknowledgements, or an offer card or button
     * model for product details.
     */
    public final Object second;

    /**
     * Kind is the last argument here even though it is the first field.
     */
    public TaggedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // Only kind 1 is special here, and any other kind, including 2 and 3, takes the scratch
        // card branch.
        switch (this.kind) {
            case 1: {
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.first;
                Purchase purchase = (Purchase) this.second;
                int i = LifetimeOfferActivity.defaultCode;
                // A null activity fails here with NullPointerException before the response is
                // read.
                Objects.requireNonNull(lifetimeOfferActivity);
                // Code 0 is BillingResponseCode.OK. Any other code returns without calling the
                // activity.
                if (billingResult.getResponseCode() == 0) {
                    lifetimeOfferActivity.handlePurchase(purchase);
                    return;
                }
                return;
            }
            default: {
                ScratchCardOfferActivity scratchCardOfferActivity = (ScratchCardOfferActivity) this.first;
                Purchase purchase = (Purchase) this.second;
                int i = ScratchCardOfferActivity.DEFAULT_CODE;
                Objects.requireNonNull(scratchCardOfferActivity);
                // Same rule as the lifetime branch: only code 0 leads to handlePurchase.
                if (billingResult.getResponseCode() == 0) {
                    scratchCardOfferActivity.handlePurchase(purchase);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // Kinds 2 and 3 select their screens, and every other value, including 1, falls to the
        // single-time offer branch.
        switch (this.kind) {
            case 2: {
                ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment) this.first;
                LifetimeOfferCard offerItem = (LifetimeOfferCard) this.second;
                int i = ProLifetimeFragment.NO_CODE;
                Objects.requireNonNull(proLifetimeFragment);
                // The empty list is checked before the response code, so even a code 0 response
                // with no products is reported as a purchase error.
                if (list.isEmpty()) {
                    proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - Purchase Error");
                    return;
                }
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // On success the purchase work moves to the fragment's executor together with
                    // the offer card. The trailing 0, 1 and 2 in the three branches are the only
                    // difference between their tasks, apart from screen and item.
                    proLifetimeFragment.executor.execute(new PurchaseUpdateTask(proLifetimeFragment, list, offerItem, 0));
                    return;
                }
                // Code 1 is the only code reported with status "Cancelled"; every other non-zero
                // code is reported as "Error".
                if (responseCode == 1) {
                    proLifetimeFragment.sendPaymentStatus("Cancelled", null, null, "In App - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.");
                    return;
                } else if (responseCode == 8) {
                    proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.");
                    return;
                } else {
                    // Every arm of this switch returns, default included, so control never runs on
                    // from this case into case 3.
                    switch (responseCode) {
                        case -3:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.");
                            return;
                        case -2:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.");
                            return;
                        case -1:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.");
                            // After reporting the disconnect, the fragment also calls
                            // showOfferDetails.
                            proLifetimeFragment.showOfferDetails();
                            return;
                        default:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - Purchase Error");
                            return;
                        case 2:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.");
                            // Code 2 also shows a snackbar with the connect_to_internet string on
                            // the fragment's activity.
                            UiUtils.showRetrySnackbarWithPadding(proLifetimeFragment.activity, proLifetimeFragment.getString(R.string.connect_to_internet), false, null);
                            return;
                        case 3:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.");
                            return;
                        case 4:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.");
                            return;
                        case 5:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                            return;
                        case 6:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - ERROR = " + responseCode + " Reason: Fatal error during the API action.");
                            return;
                        case 7:
                            proLifetimeFragment.sendPaymentStatus("Error", null, null, "In App - ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.");
                            return;
                    }
                }
            }
            case 3: {
                // Same ladder as kind 2, with reportPurchaseResult as the reporting method and the
                // activity's own executor.
                ProOffer1Activity proOffer1Activity = (ProOffer1Activity) this.first;
                ModelProButton item = (ModelProButton) this.second;
                int i = ProOffer1Activity.UNUSED_INT;
                Objects.requireNonNull(proOffer1Activity);
                if (list.isEmpty()) {
                    proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - Purchase Error");
                    return;
                }
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // This task carries the ModelProButton item and the trailing value 1.
                    proOffer1Activity.executor.execute(new PurchaseUpdateTask(proOffer1Activity, list, item, 1));
                    return;
                }
                if (responseCode == 1) {
                    proOffer1Activity.reportPurchaseResult("Cancelled", null, null, "In App - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.");
                    return;
                } else if (responseCode == 8) {
                    proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.");
                    return;
                } else {
                    switch (responseCode) {
                        case -3:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.");
                            return;
                        case -2:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.");
                            return;
                        case -1:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.");
                            // startBilling runs only after the disconnect status has been
                            // reported.
                            proOffer1Activity.startBilling();
                            return;
                        default:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - Purchase Error");
                            return;
                        case 2:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.");
                            // Here the snackbar is shown on the activity itself.
                            UiUtils.showRetrySnackbarWithPadding(proOffer1Activity, proOffer1Activity.getString(R.string.connect_to_internet), false, null);
                            return;
                        case 3:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.");
                            return;
                        case 4:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.");
                            return;
                        case 5:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                            return;
                        case 6:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - ERROR = " + responseCode + " Reason: Fatal error during the API action.");
                            return;
                        case 7:
                            proOffer1Activity.reportPurchaseResult("Error", null, null, "In App - ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.");
                            return;
                    }
                }
            }
            default: {
                // Same ladder again, reporting through trackPurchaseStatus.
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.first;
                com.torlania.java.models.pro.billing.LifetimeOfferCard item = (com.torlania.java.models.pro.billing.LifetimeOfferCard) this.second;
                int i = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                Objects.requireNonNull(singleTimeOfferActivity);
                if (list.isEmpty()) {
                    singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - Purchase Error");
                    return;
                }
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // This task carries the offer card and the trailing value 2.
                    singleTimeOfferActivity.executor.execute(new PurchaseUpdateTask(singleTimeOfferActivity, list, item, 2));
                    return;
                }
                if (responseCode == 1) {
                    singleTimeOfferActivity.trackPurchaseStatus("Cancelled", null, null, "In App - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.");
                    return;
                } else if (responseCode == 8) {
                    singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.");
                    return;
                } else {
                    switch (responseCode) {
                        case -3:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.");
                            return;
                        case -2:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.");
                            return;
                        case -1:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.");
                            // startBillingSetup runs only after the disconnect status has been
                            // reported.
                            singleTimeOfferActivity.startBillingSetup();
                            return;
                        default:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - Purchase Error");
                            return;
                        case 2:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.");
                            // The snackbar is shown on this activity, with the same string as the
                            // other branches.
                            UiUtils.showRetrySnackbarWithPadding(singleTimeOfferActivity, singleTimeOfferActivity.getString(R.string.connect_to_internet), false, null);
                            return;
                        case 3:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.");
                            return;
                        case 4:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.");
                            return;
                        case 5:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                            return;
                        case 6:
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - ERROR = " + responseCode + " Reason: Fatal error during the API action.");
                            return;
                        case 7:
                            // Code 7 is reported as an error like the other failure codes in this
                            // ladder.
                            singleTimeOfferActivity.trackPurchaseStatus("Error", null, null, "In App - ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.");
                            return;
                    }
                }
            }
        }
    }
}
