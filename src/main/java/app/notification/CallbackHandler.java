/*
 * Routes several unrelated callbacks through one object: each method casts the stored target and
 * payload to the types it needs, so an instance only serves the callback whose pair it was built
 * with, and any other pair fails with a ClassCastException when that callback runs. A Play Billing
 * product-details result is either logged by response code or passed to the offer screen for
 * processing. A purchase acknowledgement is sent to a success or failure handler. A Realm
 * transaction sets the learning state for a list of languages, and a remote config fetch leads to
 * a notification that is either shown now or scheduled.
 */
package app.notification;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.notification.TransparentActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import l4.t_2;

import org.json.JSONObject;

import p6.n_2;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.util.AppUtils;

public final class CallbackHandler implements m8.e_2, com.android.billingclient.api.ProductDetailsResponseListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener, Realm.Transaction, u4.a_2.a_3, n_2.a_2 {
    /**
     * Receives the callback's effects; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;
    public final int kind;
    /**
     * Extra input for the callback, cast in each method in the same way as target.
     */
    public final Object payload;

    public CallbackHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<com.android.billingclient.api.ProductDetails> list) {
        LifetimeOfferActivity target = (LifetimeOfferActivity) this.target;
        LifetimeOfferCard payload = (LifetimeOfferCard) this.payload;
        {
            // An empty product list is logged as a generic error before the response code is
            // checked, so even code 0 with no products triggers no processing.
            if (list.isEmpty()) {
                target.logPurchaseEvent("Error", null, null, "In App - Purchase Error");
            } else {
                // These are Play Billing response codes; besides logging, only 2 shows a snackbar,
                // -1 reconnects and 0 processes the products.
                switch(billingResult.getResponseCode()) {
                    case 1:
                    target.logPurchaseEvent("Cancelled", null, null, "In App - USER_CANCELED = " + billingResult.getResponseCode() + " Reason: User pressed back or canceled a dialog.");;
                    break;
                    case 2:
                    target.logPurchaseEvent("Error", null, null, "In App - SERVICE_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Network connection is down.");
                    AppUtils.showSnackbarWithNavPadding(target, target.getString(R.string.connect_to_internet), false, null);;
                    break;
                    case 3:
                    target.logPurchaseEvent("Error", null, null, "In App - BILLING_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Billing API version is not supported for the type requested.");;
                    break;
                    case 4:
                    target.logPurchaseEvent("Error", null, null, "In App - ITEM_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Requested product is not available for purchase.");;
                    break;
                    case 5:
                    target.logPurchaseEvent("Error", null, null, "In App - DEVELOPER_ERROR = " + billingResult.getResponseCode() + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");;
                    break;
                    case 6:
                    target.logPurchaseEvent("Error", null, null, "In App - ERROR = " + billingResult.getResponseCode() + " Reason: Fatal error during the API action.");;
                    break;
                    case 7:
                    target.logPurchaseEvent("Error", null, null, "In App - ITEM_ALREADY_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to purchase since item is already owned.");;
                    break;
                    case 8:
                    target.logPurchaseEvent("Error", null, null, "In App - ITEM_NOT_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to consume since item is not owned.");;
                    break;
                    case -3:
                    target.logPurchaseEvent("Error", null, null, "In App - SERVICE_TIMEOUT = " + billingResult.getResponseCode() + " Reason: The request has reached the maximum timeout before Google Play responds.");;
                    break;
                    case -2:
                    target.logPurchaseEvent("Error", null, null, "In App - FEATURE_NOT_SUPPORTED = " + billingResult.getResponseCode() + " Reason: Requested feature is not supported by Play Store on the current device.");;
                    break;
                    case -1:
                    target.logPurchaseEvent("Error", null, null, "In App - SERVICE_DISCONNECTED = " + billingResult.getResponseCode() + " Reason: Play Store service is not connected now - potentially transient state.");
                    // Reconnecting is tried only for a disconnected service, whose reason text
                    // calls it potentially transient.
                    target.reconnectBilling();;
                    break;
                    case 0:
                    {
                        // On success the product list and offer card go to processPurchases
                        // through the target's executor, not directly inside this callback.
                        target.executor.execute(() -> target.processPurchases(list, payload));
                        break;

                    }
                    default:
                    // Any other code, for example 12, gets only the generic purchase error log.
                    target.logPurchaseEvent("Error", null, null, "In App - Purchase Error");;
                    break;
                }
            }
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        SingleTimeOffer1Activity target = (SingleTimeOffer1Activity) this.target;
        Purchase payload = (Purchase) this.payload;
        {
            // Only code 0 counts as acknowledged; every other code, including a user cancel, sends
            // the same purchase to the failure handler.
            if (billingResult.getResponseCode() == 0) {
                target.handlePurchaseSuccess(payload);
            } else {
                target.handlePurchaseFailure(payload);
            }
        }
    }

    @Override
    public final Object execute() {
        s4.h_2 target = (s4.h_2) this.target;
        t_2 payload = (t_2) this.payload;
        {
            return target.c.L(payload);
        }
    }

    @Override
    public final void execute(Realm realm) {
        // The payload must be a list of languages; each language is handled on its own inside this
        // one transaction.
        List payload = (List) this.payload;
        {
            // Without a course in progress the first remaining course is started,
            // otherwise the progress of the course in progress is saved.
            for (ModelLanguage modelLanguage : ((List<ModelLanguage>) payload)) {
                RealmQuery learningQuery;
                RealmResults results;
                int languageId = modelLanguage.getLanguageId();
                // Courses that are learning but not visited count as in progress, and sorting by
                // sequence makes the lowest sequence the one chosen.
                learningQuery = realm.where(ModelCourse.class);
                learningQuery.equalTo("languageId", languageId);
                learningQuery.equalTo("learning", true);
                learningQuery.equalTo("visited", false);
                learningQuery.sort("sequence");
                results = learningQuery.findAll();
                // With no such course, the lowest-sequence course that is not learning is started;
                // a language whose courses are all learning and visited is skipped by the
                // continue.
                if (results.size() == 0) {
                    RealmQuery notLearningQuery = realm.where(ModelCourse.class);
                    notLearningQuery.equalTo("languageId", languageId);
                    notLearningQuery.equalTo("learning", false);
                    notLearningQuery.sort("sequence");
                    results = notLearningQuery.findAll();
                    if (results.size() == 0) {
                        continue;
                    }
                    ModelCourse first = (ModelCourse) results.get(0);
                    if (first != null) {
                        first.setLearning(true);
                        // Only the first subtopic is marked learning, and only when the course has
                        // any.
                        if (first.getModelSubtopics().size() > 0) {
                            first.getModelSubtopics().get(0).setLearning(true);
                        }
                        realm.insertOrUpdate(first);
                    }
                } else {
                    ModelCourse first = (ModelCourse) results.get(0);
                    if (first != null) {
                        // A new progress record is built from the chosen course's language and URI
                        // and then written with insertOrUpdate.
                        ModelProgress modelProgress = new ModelProgress();
                        modelProgress.setLanguageId(first.getLanguageId());
                        modelProgress.setCourseUri(first.getUriKey());
                        if (first.getModelSubtopics().size() > 0) {
                            boolean subtopicFound = false;
                            // The loop stops at the first subtopic that is learning and not
                            // visited.
                            for (ModelSubtopic modelSubtopic : first.getModelSubtopics()) {
                                if (modelSubtopic.isLearning() && !modelSubtopic.isVisited()) {
                                    modelProgress.setSubtopicUri(modelSubtopic.getUriKey());
                                    subtopicFound = true;
                                    break;
                                }
                            }
                            // If no subtopic is both learning and unvisited, progress falls back
                            // to the first subtopic; a course without subtopics leaves the
                            // subtopic URI unset.
                            if (!subtopicFound) {
                                modelProgress.setSubtopicUri(first.getModelSubtopics().get(0).getUriKey());
                            }
                        }
                        realm.insertOrUpdate(modelProgress);
                    }
                }
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // The listener events dispatched through this class do nothing with the listener.
    }

    @Override
    public final void onSuccess(Object result) {
        TransparentActivity target = (TransparentActivity) this.target;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig payload = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.payload;
        // The fetch result is ignored; the config is activated, and the notification is read once
        // activation completes, whether it succeeded or not.
        payload.activate().addOnCompleteListener(task -> {
            String notificationData = payload.getString("n_hack_data");
            try {
                JSONObject jsonObject = new JSONObject(notificationData);
                JSONObject data = jsonObject.getJSONObject("data");
                data = data.getJSONObject("message");
                // The JSON's top-level type string names the entry under data.message to use; with
                // type "a", show_time is read from data.message.a.
                JSONObject msg = data.getJSONObject(jsonObject.getString("type"));
                long epochTime = msg.getLong("show_time");
                // A show_time later than now in seconds, such as now plus 60, schedules the
                // notification; an equal or earlier one shows it at once, and the whole JSON is
                // passed on in both cases.
                if(epochTime > AppUtils.currentTimeSeconds()) {
                    NotificationHelper.scheduleNotification(target.getApplicationContext(), jsonObject.toString());
                } else {
                    NotificationHelper.showNotificationFromJson(target.getApplicationContext(), jsonObject.toString());
                }
            } catch (Exception e) {
                // Malformed JSON or a missing key lands here and is only printed, so nothing is
                // shown or scheduled.
                e.printStackTrace();
            }
        });
    }
}
