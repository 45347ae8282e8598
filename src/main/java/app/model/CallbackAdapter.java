/*
 * Bundles two captured objects into one callback that serves as a Play Billing product-details
 * listener, a purchase-acknowledgement listener, a Realm write transaction and a Firebase success
 * listener. Each interface method casts first and second to the types it expects, so an instance
 * must be built with the pair that matches the interface it is registered as, or the cast throws
 * ClassCastException. Product-details results are routed by response code either to an offer
 * update task on the activity's executor or to purchase-status tracking. Acknowledgements lead to
 * purchase handling, and the transaction deletes a stored language. The success listener activates
 * remote config and then schedules or shows a notification from it.
 */
package app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import billing.OfferUpdateTask;

import com.android.billingclient.api.Purchase;
import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.notification.TransparentActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationHelper;

import org.json.JSONObject;

import repository.LanguageRepository;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.UiUtils;

/**
 * Callback holding two captured values; which method runs depends on the interface it is used as.
 */
public final class CallbackAdapter implements OnSuccessListener, ProductDetailsResponseListener,
        AcknowledgePurchaseResponseListener, Realm.Transaction {

    /**
     * The runtime types of these depend on the role: an offer activity and offer card for product
     * details, a purchase activity and purchase for acknowledgement, a repository and language for
     * the transaction, and a notification activity and remote config for the success listener.
     */
    public final Object first, second;
    public final int mode;

    /**
     * Stores the pair without checks; a wrong type only shows up when an interface method casts
     * it.
     */
    public CallbackAdapter(Object first, Object second, int m){
        mode = m;
        this.first = first;
        this.second = second;
    }

    /**
     * Only reports and delegates, and returns nothing to the billing client. Success hands the
     * products on to an update task, and every other outcome is sent to trackPurchaseStatus with a
     * status and a message that names the Play Billing response code.
     */
    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> list) {
        LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.first;
        LifetimeOfferCard data = (LifetimeOfferCard) this.second;

        // The code starts at the activity's defaultCode and takes the result's code only when
        // products were returned.
        int responseCode = LifetimeOfferActivity.defaultCode;
        // An empty product list is reported as a generic purchase error even when the billing
        // result is OK, because the response code is not checked on this branch.
        if (((ArrayList) list).isEmpty()) {

            lifetimeOfferActivity.trackPurchaseStatus(
                    "Error",
                    null,
                    null,
                    "In App - Purchase Error"
            );
        } else {
            responseCode = result.getResponseCode();
            // The cases match Play Billing response constants, as their message labels show. For
            // example, code 7 yields "In App - ITEM_ALREADY_OWNED = 7 Reason: ...".
            switch (responseCode) {
                case 0:
                    // This is the only branch that goes on with the offer. The whole product list
                    // and the offer card are passed to OfferUpdateTask with 0, and the task runs
                    // on the activity's executor.
                    lifetimeOfferActivity.executor.execute(new OfferUpdateTask(lifetimeOfferActivity, list, data, 0));
                    break;
                case 1:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Cancelled",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - USER_CANCELED = ", responseCode,
                                    " Reason: User pressed back or canceled a dialog.")
                    );
                    break;
                case 2:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - SERVICE_UNAVAILABLE = ", responseCode,
                                    " Reason: Network connection is down.")
                    );
                    // A network outage is the only case that also shows a retry snackbar to the
                    // user besides tracking the error.
                    UiUtils.showRetrySnackbarWithPadding(
                            lifetimeOfferActivity,
                            lifetimeOfferActivity.getString(R.string.connect_to_internet),
                            false,
                            null
                    );
                    break;
                case 3:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - BILLING_UNAVAILABLE = ", responseCode,
                                    " Reason: Billing API version is not supported for the type requested.")
                    );
                    break;
                case 4:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - ITEM_UNAVAILABLE = ", responseCode,
                                    " Reason: Requested product is not available for purchase.")
                    );
                    break;
                case 5:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - DEVELOPER_ERROR = ", responseCode,
                                    " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.")
                    );
                    break;
                case 6:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - ERROR = ", responseCode,
                                    " Reason: Fatal error during the API action.")
                    );
                    break;
                case 7:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - ITEM_ALREADY_OWNED = ", responseCode,
                                    " Reason: Failure to purchase since item is already owned.")
                    );
                    break;
                case 8:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - ITEM_NOT_OWNED = ", responseCode,
                                    " Reason: Failure to consume since item is not owned.")
                    );
                    break;
                case -3:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - SERVICE_TIMEOUT = ", responseCode,
                                    " Reason: The request has reached the maximum timeout before Google Play responds.")
                    );
                    break;
                case -2:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - FEATURE_NOT_SUPPORTED = ", responseCode,
                                    " Reason: Requested feature is not supported by Play Store on the current device.")
                    );
                    break;
                case -1:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            android.support.v4.media.b.concat("In App - SERVICE_DISCONNECTED = ", responseCode,
                                    " Reason: Play Store service is not connected now - potentially transient state.")
                    );
                    // A disconnected service is the only case that reconnects billing. Other
                    // failures are only tracked.
                    lifetimeOfferActivity.connectBilling();
                    break;
                // Codes not listed above get the same generic message as an empty product list.
                default:
                    lifetimeOfferActivity.trackPurchaseStatus(
                            "Error",
                            null,
                            null,
                            "In App - Purchase Error"
                    );
                    break;
            }
        }
    }

    /**
     * Purchase handling starts only when the acknowledgement result code is 0. Any other code is
     * dropped silently, with no tracking or retry.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
        SingleTimeOffer1Activity activity = (SingleTimeOffer1Activity) this.first;
        Purchase purchase = (Purchase) this.second;
        int resultCodeNone = SingleTimeOffer1Activity.resultCodeNone;
        if (result.getResponseCode() == 0) {
            activity.handlePurchase(purchase);
        }
    }

    /**
     * Deletes the stored language whose languageId matches the captured language. This runs inside
     * the Realm write transaction that deleteFromRealm requires.
     */
    @Override
    public final void execute(Realm realm) {
        LanguageRepository repository = (LanguageRepository) this.first;
        ModelLanguage language = (ModelLanguage) this.second;
        RealmQuery query = realm.where(ModelLanguage.class);
        query.equalTo("languageId", language.getLanguageId());
        // Only the first match is deleted. If more rows share the id, the others remain.
        RealmObject managedLanguage = (ModelLanguage) query.findFirst();
        // If no stored language matches, nothing changes and the transaction still completes.
        if (null != managedLanguage) {
            managedLanguage.deleteFromRealm();
        }
    }

    /**
     * Runs once the remote config fetch succeeds. The fetched object itself is ignored.
     */
    @Override
    public final void onSuccess(Object obj) {
        Context activity = (TransparentActivity) this.first;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.second;
        int requestCode = TransparentActivity.requestCode;
        // The listener is added on completion, not on success, so the stored values are read even
        // if activation fails.
        firebaseRemoteConfig.activate().addOnCompleteListener(task -> {
        String notificationData = firebaseRemoteConfig.getString("n_hack_data");
        try {
            JSONObject jsonObject = new JSONObject(notificationData);
            // The path is data → message → the object named by the top-level "type" value →
            // show_time. For example, with type "promo", show_time is read from
            // data.message.promo.show_time.
            long showTime = jsonObject.getJSONObject("data")
                    .getJSONObject("message")
                    .getJSONObject(jsonObject.getString("type"))
                    .getLong("show_time");
            // show_time is compared with the current time in seconds. For example, 1000 against a
            // current time of 900 schedules the notification, while 900 against 1000 processes it
            // at once.
            if (showTime > UiUtils.currentTimeSeconds()) {
                // A future notification is stored and scheduled, and the return skips immediate
                // processing.
                NotificationHelper.storeAndScheduleNotification(activity.getApplicationContext(), jsonObject.toString());
                return;
            }
            NotificationHelper.processNotificationJson(activity.getApplicationContext(), jsonObject.toString());
        } catch (Exception e) {
            // Malformed JSON, a missing key or a non-numeric show_time ends the callback here, and
            // nothing is shown or scheduled.
            e.printStackTrace();
        }
        });
    }

}
