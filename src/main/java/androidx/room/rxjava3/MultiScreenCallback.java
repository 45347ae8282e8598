/*
 * Adapts one object to many listener interfaces, so an instance built with the right target can be
 * registered wherever a screen needs a callback. Each handler reads target as the type its
 * interface implies and reaches into that object's fields, so a mismatched target fails with a
 * ClassCastException only when the callback fires. dispatchKind matters only in execute, where it
 * picks the Realm model type to save. The handlers cover a product-details lookup that fills or
 * reports scratch-card prices, a swipe refresh that starts a server sync, FCM token setup, an
 * onboarding activity result and a remote config fetch success.
 */
package androidx.room.rxjava3;

import com.google.android.gms.tasks.OnSuccessListener;

import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.learn.LearnIndexAdapter;
import app.course.learn.SubtopicAdapter;
import app.home.ComingSoonBottomSheet;
import app.interaction.MatchInteractionView;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.view.ClickThrottledFrameLayout;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.signup.ModelPreferences;
import com.torlania.java.modules.notification.MyFirebaseMessagingService;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import learn.courses.LearnFragment;
import learn.courses.LoginSyncCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Shared callback for several interfaces. Each method casts target to the one type it needs.
 */
public final class MultiScreenCallback implements ClickThrottledFrameLayout.BooleanCallback, ComingSoonBottomSheet.ComingSoonListener, SubtopicAdapter.SubtopicClickListener, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<String>,
        ActivityResultCallback, OnSuccessListener, ProductDetailsResponseListener, Realm.Transaction {

    /**
     * The object every handler casts to its own type; it is final, so each instance stays bound to
     * one object for its whole life.
     */
    public final Object target;
    /**
     * Selects the model type in execute and is read nowhere else in this class.
     */
    public final int dispatchKind;

    public MultiScreenCallback(Object target, int kind) {
        this.dispatchKind = kind;
        this.target = target;
    }

    //Method "onSubtopicSelected" forwards the selected subtopic to the adapter's listener with the holder's position, provided the listener is not null.
    @Override
    public final void onSubtopicSelected(String str, String str2, String str3, String str4, int i) {
        // The listener is looked up on the holder's adapter at call time. The incoming index i is
        // dropped in favour of the holder's current adapter position, so the listener receives
        // this course row's position, not the index passed in.
        LearnIndexAdapter.CourseViewHolder target = (LearnIndexAdapter.CourseViewHolder) this.target;
        SubtopicAdapter.SubtopicClickListener subtopicClickListener = target.adapter.topicListener;
        if (subtopicClickListener != null) {
            subtopicClickListener.onSubtopicSelected(str, str2, str3, str4, target.getAdapterPosition());
        }
    }

    //Method "onProductDetailsResponse" handles the product details response, showing the offer prices or reporting the error.
    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult gVar, @NonNull List<ProductDetails> list) {
        ScratchCardOfferActivity target = (ScratchCardOfferActivity) this.target;
        int i = ScratchCardOfferActivity.DEFAULT_CODE;
        Objects.requireNonNull(target);
        List<ProductDetails> arrayList = list;
        // An empty list is treated as an error before the response code is examined. Even a
        // success code with no products only records a purchase error and leaves the price text
        // untouched.
        if (arrayList.isEmpty()) {
            target.trackPurchaseResult("Error", null, null, "In App - Purchase Error");

        } else {
            int i2 = gVar.getResponseCode();

            // Response code 0 is the billing library's success code; every other code falls
            // through to the tracking branches below.
            if (i2 == 0) {
                // Each returned product is matched by id against the two ids the offer card
                // supplies. The getShowPrice id sets offerPrice and is the only product added to
                // purchaseParams, while the getCutPrice id only sets originalPrice. If
                // lifetimeOfferCard is null, no product matches and both prices keep their earlier
                // values.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    String str = arrayList.get(i3).getProductId();
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = arrayList.get(i3).getOneTimePurchaseOfferDetails();
                    LifetimeOfferCard lifetimeOfferCard = target.lifetimeOfferCard;
                    if (lifetimeOfferCard != null) {
                        if (str.equals(lifetimeOfferCard.getShowPrice())) {
                            // A matched product with no one-time purchase details throws here,
                            // aborting the callback before the price text is set.
                            Objects.requireNonNull(offerDetails);
                            target.offerPrice = offerDetails.getFormattedPrice();
                            ArrayList<BillingFlowParams.ProductDetailsParams> arrayList2 = target.purchaseParams;
                            arrayList2.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(arrayList.get(i3))
                                    .build());

                        } else if (str.equals(target.lifetimeOfferCard.getCutPrice())) {
                            Objects.requireNonNull(offerDetails);
                            target.originalPrice = offerDetails.getFormattedPrice();

                        }

                    }

                }

                // The price text is rebuilt once, after the loop, with originalPrice as the first
                // format argument and offerPrice as the second, and the result is parsed as HTML.
                target.binding.tvPrice.setText(Html.fromHtml(String.format(target.getString(R.string.scratch_price),
                        target.originalPrice, target.offerPrice)));

            } else {

                String str2;

                // The codes handled before the switch are the negative ones and 6 to 8. Each
                // records an "Error" result whose message names the code, and in this chain only
                // SERVICE_DISCONNECTED also acts on the activity.
                if (i2 == -3) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - SERVICE_TIMEOUT = ", i2, " Reason: The request has reached the maximum timeout before Google Play responds."));

                } else if (i2 == -2) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - FEATURE_NOT_SUPPORTED = ", i2, " Reason: Requested feature is not supported by Play Store on the current device."));

                } else if (i2 == -1) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - SERVICE_DISCONNECTED = ", i2, " Reason: Play Store service is not connected now - potentially transient state."));
                    // Unlike the other failures in this chain, a disconnect starts a new billing
                    // setup attempt from inside this callback.
                    target.startBillingSetup();

                } else if (i2 == 6) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - ERROR = ", i2, " Reason: Fatal error during the API action."));

                } else if (i2 == 7) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - ITEM_ALREADY_OWNED = ", i2, " Reason: Failure to purchase since item is already owned."));

                } else if (i2 == 8) {
                    str2 = "Error";
                    target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - ITEM_NOT_OWNED = ", i2, " Reason: Failure to consume since item is not owned."));

                } else {
                    // Codes 1 to 5 are split out here. USER_CANCELED is the only case tracked as
                    // "Cancelled" rather than "Error", and SERVICE_UNAVAILABLE additionally shows
                    // a retry snackbar. Any unlisted code, for example 12, reaches default and is
                    // tracked with the generic purchase error message.
                    switch (i2) {
                        case 1 ->                                 // Handle a user canceling a purchase from the Google Play Billing screen.
                                target.trackPurchaseResult("Cancelled", null, null, android.support.v4.media.b.concat("In App - USER_CANCELED = ", i2, " Reason: User pressed back or canceled a dialog."));
                        case 2 -> {
                            // Handle an error caused by a network connectivity problem.
                            str2 = "Error";
                            target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - SERVICE_UNAVAILABLE = ", i2, " Reason: Network connection is down."));
                            UiUtils.showRetrySnackbarWithPadding(target, target.getString(R.string.connect_to_internet), false, null);
                        }
                        case 3 -> {
                            // Billing API version is not supported for the type requested
                            str2 = "Error";
                            target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - BILLING_UNAVAILABLE = ", i2, " Reason: Billing API version is not supported for the type requested."));
                        }
                        case 4 -> {
                            // Requested product is not available for purchase
                            str2 = "Error";
                            target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - ITEM_UNAVAILABLE = ", i2, " Reason: Requested product is not available for purchase."));
                        }
                        case 5 -> {
                            // Invalid arguments provided to the API, or the application is not correctly
                            // signed or set up for In-app Billing in Google Play.
                            str2 = "Error";
                            target.trackPurchaseResult(str2, null, null, android.support.v4.media.b.concat("In App - DEVELOPER_ERROR = ", i2, " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play."));
                        }
                        default -> {
                            // Handle any other error codes.
                            str2 = "Error";
                            target.trackPurchaseResult(str2, null, null, "In App - Purchase Error");
                        }
                    }
                }

            }

        }

    }

    //Method "onRefresh" syncs the user's data from the server with the login token and notifies the fragment when done.
    @Override
    public final void onRefresh() {
        // The sync call is enqueued, so onRefresh returns at once. The login token is read at the
        // moment of the pull, and the response is handled by LoginSyncCallback, which is built
        // around this same fragment.
        LearnFragment target = (LearnFragment) this.target;
        int i = LearnFragment.DEFAULT_INDEX;
        Objects.requireNonNull(target);
        PhApplication.instance.getApiRepository().syncFromServer(UserSession.getInstance().getLoginData().getToken()).enqueue(new LoginSyncCallback(target));
    }

    /**
     * Forwards the throttled layout's boolean straight to the match view, enabling or disabling
     * its interaction.
     */
    @Override
    public final void onResult(boolean z) {
        ((MatchInteractionView) this.target).setInteractionEnabled(z);
    }

    // Subscribes to every topic once the FCM registration token is fetched, then stores and
    // registers the token.
    @Override
    public final void onComplete(@NonNull Task<String> task) {
        MyFirebaseMessagingService target = (MyFirebaseMessagingService) this.target;
        String[] msgDataTopics = MyFirebaseMessagingService.TOPICS;

        Objects.requireNonNull(target);
        // On failure, only a warning with the task's exception is logged before returning. No
        // topic is subscribed, and the stored token keeps its previous value.
        if (!task.isSuccessful()) {
            Log.w("MyFirebaseMessagingService", "Fetching FCM registration token failed", task.getException());
            return;
        }

        String str = task.getResult();
        // The topic list is static, so every fetch subscribes to all topics again. The task
        // returned by subscribeToTopic is not observed, so a failed subscription goes unnoticed
        // here.
        for (String msgDataTopic : msgDataTopics) {
            Log.d("FCM", "Topic: " + msgDataTopic);
            FirebaseMessaging.getInstance().subscribeToTopic(msgDataTopic);
        }

        // The token is saved under "fcm.token" with apply, which writes asynchronously, before it
        // is handed to analytics.
        PrefsUtils.getPreferences().edit().putString("fcm.token", str).apply();
        PhApplication.instance.analytics.pushFcmRegistrationId(str, true);
    }

    //Method "execute" saves the target, chosen by kind, to the Realm.
    @Override
    public final void execute(Realm realm) {
        // The switch trusts dispatchKind to match the target's type. A kind of 9 with a non-course
        // target throws ClassCastException inside the transaction, and any kind other than 9 or 10
        // assumes a ModelQuiz.
        switch (dispatchKind) {
            case 9 -> {
                realm.insertOrUpdate((ModelCourse) this.target);
            }
            case 10 -> {
                realm.insertOrUpdate((ModelPreferences) this.target);
            }
            default -> {
                realm.insertOrUpdate((ModelQuiz) target);
            }
        }
    }

    //Method "onActivityResult" shows the "continue pro access" text with a shake animation when the result code is 222.
    @Override
    public final void onActivityResult(Object obj) {
        OnBoardingActivity target = (OnBoardingActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;

        int i = OnBoardingActivity.pageCount;
        Objects.requireNonNull(target);
        // Only result code 222 changes the button; any other result leaves its text and animation
        // as they were.
        if (activityResult.getResultCode() == 222) {
            target.binding.btnContinue.setText(R.string.continue_pro_access);
            // The shake animation is loaded from resources each time this result arrives and is
            // started on the same button whose text just changed.
            target.binding.btnContinue.startAnimation(AnimationUtils.loadAnimation(target, R.anim.shake));
        }

    }

    //Method "onSuccess" activates the fetched remote config and stores the fetch interval in seconds.
    @Override
    public final void onSuccess(Object obj) {
        // Here target is the remote config instance itself; the success value passed in is
        // ignored.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
        int i = OnBoardingActivity.pageCount;
        // activate returns a task that is not waited on, so the fetch timing is recorded even if
        // activation later fails.
        remoteConfig.activate();
        // 10800 seconds is 3 hours. The value is stored right after activate() is called.
        PrefsUtils.getPreferences().edit().putLong("remote_config_fetch_timing", 10800L).apply();
    }

}
