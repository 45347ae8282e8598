/*
 * Routes several Android and Play Billing callbacks through one object whose target and payload
 * are fixed at construction, and each method casts them to the types its call site supplied. A row
 * tap opens the program detail screen for the tapped program of a search list. A purchase
 * acknowledgement either hands the purchase to the offer screen for verification or shows that
 * screen's failure dialog. A product-details reply is either logged by its response code or, on
 * success with products, priced on the offer screen's executor. A consume reply resets stored
 * purchase state, finishes the activity with result 2 and raises a flag the caller holds.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Point;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.IndexCallback;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Shared callback whose target and payload are set by the call site; {@code kind} selects
 * the branch where one method serves several call sites.
 */
public final class CallbackDispatcher implements IndexCallback,
                com.android.billingclient.api.AcknowledgePurchaseResponseListener,
                com.android.billingclient.api.ProductDetailsResponseListener,
                com.android.billingclient.api.ConsumeResponseListener {

    public final int kind;
    /**
     * Target and payload are typed Object, so each method casts them to what its own call site
     * passed; invoking a method on an instance built for a different callback throws
     * ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onIndexChanged(int position) {
        SearchProgramActivity activity = (SearchProgramActivity) target;
        // The list cast is unchecked, so a list with another element type only fails when an
        // element is used as a ModelProgram below.
        @SuppressWarnings("unchecked")
        List<ModelProgram> programs = (List<ModelProgram>) payload;

        Intent intent = new Intent(activity, ProgramDetailActivity.class);
        // The receiving screen can only read these values under the same key strings, so the keys
        // must match on both sides.
        intent.putExtra("languageId", activity.languageId);
        intent.putExtra("language", activity.language);

        // The position must lie within the list, or get throws IndexOutOfBoundsException; the list
        // is read at tap time, so it reflects any changes made after the row was bound.
        ModelProgram modelProgram = programs.get(position);
        intent.putExtra("category", modelProgram.getCategory());
        intent.putExtra("program.name", modelProgram.getName());
        intent.putExtra("skip", true);

        activity.startActivity(intent);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull com.android.billingclient.api.BillingResult billingResult) {
        ProOffer1Activity activity = (ProOffer1Activity) target;
        Purchase purchase = (Purchase) payload;

        // 0 is the Billing library's OK code; every other result, transient or not, goes straight
        // to the failure dialog with no retry.
        if (billingResult.getResponseCode() == 0) {
            activity.verifyPurchase(purchase);
        } else {
            activity.showPaymentFailedDialog();
        }
    }

    @Override
    public final void onProductDetailsResponse(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull List<com.android.billingclient.api.ProductDetails> productDetailsList) {
        SingleTimeOffer1Activity activity = (SingleTimeOffer1Activity) target;
        LifetimeOfferCard card = (LifetimeOfferCard) payload;

        // An empty product list is logged as a generic error before the response code is checked,
        // so a successful reply with no products never reaches loadPrices.
        if (productDetailsList.isEmpty()) {
            activity.logPurchaseEvent("Error", null, null, "In App - Purchase Error");
        } else {
            int responseCode = billingResult.getResponseCode();
            // Each labelled failure code is logged with its name and reason as the message; only
            // -1, 2 and 0 do anything beyond logging.
            switch (responseCode) {
                case 1: {
                    activity.logPurchaseEvent("Cancelled", null, null,
                            "In App - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.");
                    break;
                }
                case 6: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - ERROR = "
                                    + responseCode
                                    + " Reason: Fatal error during the API action.");
                    break;
                }
                case 3: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - BILLING_UNAVAILABLE = "
                                    + responseCode
                                    + " Reason: Billing API version is not supported for the type requested.");
                    break;
                }
                case 7: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - ITEM_ALREADY_OWNED = "
                                    + responseCode
                                    + " Reason: Failure to purchase since item is already owned.");
                    break;
                }
                case 8: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - ITEM_NOT_OWNED = "
                                    + responseCode
                                    + " Reason: Failure to consume since item is not owned.");
                    break;
                }
                case 4: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - ITEM_UNAVAILABLE = "
                                    + responseCode
                                    + " Reason: Requested product is not available for purchase.");
                    break;
                }
                case -1: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - SERVICE_DISCONNECTED = "
                                    + responseCode
                                    + " Reason: Play Store service is not connected now - potentially transient state.");
                    // After logging, the offer screen reconnects billing; this product query
                    // itself is not repeated here.
                    activity.connectBilling();
                    break;
                }
                case -3: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - SERVICE_TIMEOUT = "
                                    + responseCode
                                    + " Reason: The request has reached the maximum timeout before Google Play responds.");
                    break;
                }
                case 2: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - SERVICE_UNAVAILABLE = "
                                    + responseCode
                                    + " Reason: Network connection is down.");
                    // Besides the log entry, the user sees a snackbar asking them to connect to
                    // the internet.
                    AppUtils.showSnackbarWithNavPadding(activity,activity.getString(R.string.connect_to_internet),false,null);
                    break;
                }
                case -2: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - FEATURE_NOT_SUPPORTED = "
                                    + responseCode
                                    + " Reason: Requested feature is not supported by Play Store on the current device.");
                    break;
                }
                case 5: {
                    activity.logPurchaseEvent("Error", null, null,
                            "In App - DEVELOPER_ERROR = "
                                    + responseCode
                                    + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                    break;
                }
                case 0: {
                    // loadPrices runs on the activity's executor rather than on the thread
                    // delivering the billing reply, with the product list and card captured by the
                    // lambda.
                    activity.executor.execute(
                            () -> activity.loadPrices(productDetailsList, card));
                    break;
                }
                default: {
                    // Codes without their own case get the same generic message as an empty
                    // product list.
                    activity.logPurchaseEvent("Error", null, null, "In App - Purchase Error");
                    break;
                }
            }
        }
    }

    @Override
    public final void onConsumeResponse(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull String purchaseToken) {
        android.app.Activity activity = (android.app.Activity) target;
        boolean[] handled = (boolean[]) payload;

        // Neither the response code nor the token is checked, so stored purchase state is reset
        // and the activity finishes whatever the outcome.
        PrefsUtils.resetPurchaseState();
        // Result code 2 is what the launching screen receives as this activity's result.
        activity.setResult(2);
        activity.finish();
        // The one-element array lets the caller that created this dispatcher see the write; it is
        // set only after finish has been requested.
        handled[0] = true;
    }

}
