/*
 * Runs one of several deferred jobs, chosen by kind, on whatever thread executes it. Kind 0
 * refreshes the Facebook SDK's app settings and gatekeepers for an application id, caches both in
 * SharedPreferences, starts automatic event logging when enabled, then records whether settings
 * loaded and notifies waiters. Kind 1 shows lifetime-offer prices on an activity; kind 2 picks
 * offer prices from loaded billing products and posts them on through the activity's main handler;
 * any other kind forwards a DRM error to a listener. The three Object fields carry each job's
 * arguments and must match the types the kind expects.
 */
package app.callbacks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.facebook.FacebookException;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import app.activation.AutoLogger;
import app.activation.LifecycleTracker;
import app.analytics.ActivationTracker;
import app.analytics.EventInitializer;
import app.analytics.EventLoggerImpl;
import app.analytics.EventTask;
import app.attribution.AttributionSupport;
import app.attribution.AttributionTask;
import app.billing.offers.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.safety.CrashGuard;
import app.work.SdkState;
import app.work.UserSettings;

public final class DelegatingRunnable implements Runnable {
    /**
     * Job selector: 0, 1 and 2 are specific jobs, and any other value is the DRM error forward.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the third parameter, between second and third, so arguments are positional: e.g.
     * (context, settingsKey, 0, applicationId) builds the settings job.
     */
    public DelegatingRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String settingsKey = (String) this.second;
                String applicationId = (String) this.third;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(settingsKey, "$settingsKey");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
                // Cached settings from an earlier run; if absent or empty, no cached settings are
                // parsed.
                String jsonString = sharedPreferences.getString(settingsKey, null);
                AppSettings appSettings = null;
                if (!DismissibleSheet.isNullOrEmpty(jsonString)) {
                    JSONObject settingsJSON = null;
                    if (jsonString == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    // Unparseable cached JSON is swallowed, leaving settingsJSON null, so the job
                    // continues with only the fresh fetch.
                    try {
                        settingsJSON = new JSONObject(jsonString);
                    } catch (JSONException unused) {
                        DismissibleSheet utility = DismissibleSheet.INSTANCE;
                        SdkState sdkState = SdkState.INSTANCE;
                    }
                    if (settingsJSON != null) {
                        AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                        appSettings = AppSettingsManager.parseSettings(settingsJSON, applicationId);
                    }
                }
                AppSettingsManager settingsManager2 = AppSettingsManager.INSTANCE;
                // Fresh settings are fetched and parsed on every run of this kind, then overwrite
                // the cache for the next run, whether or not a cached copy existed.
                JSONObject settingsJSON2 = AppSettingsManager.fetchSettings();
                AppSettingsManager.parseSettings(settingsJSON2, applicationId);
                sharedPreferences.edit().putString(settingsKey, settingsJSON2.toString()).apply();
                // The settings message is logged only once per process
                if (appSettings != null) {
                    String message = appSettings.updateMessage;
                    if (!AppSettingsManager.updateMessageLogged) {
                        if (message != null && message.length() > 0) {
                            AppSettingsManager.updateMessageLogged = true;
                            Log.w(AppSettingsManager.TAG, message);
                        }
                    }
                }
                GatekeeperManager gatekeeperManager = GatekeeperManager.INSTANCE;
                // Gatekeepers are fetched, stored in their own preferences file under a key formed
                // from the application id, then parsed.
                JSONObject gateKeeperJSON = GatekeeperManager.fetchGatekeepers();
                Context applicationContext = SdkState.getApplicationContext();
                String format = android.support.v4.media.c_2.g(new Object[]{applicationId}, 1, "com.facebook.internal.APP_GATEKEEPERS.%s", "java.lang.String.format(format, *args)");
                applicationContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(format, gateKeeperJSON.toString()).apply();
                GatekeeperManager.parseGatekeepers(gateKeeperJSON, applicationId);
                AutoLogger autoLogger = AutoLogger.INSTANCE;
                Context context2 = SdkState.getApplicationContext();
                String applicationId2 = SdkState.getApplicationId();
                // Automatic logging needs an Application context; otherwise only a warning is
                // written and settings loading still finishes below.
                if (UserSettings.isAutoLoggingEnabled()) {
                    if (context2 instanceof Application) {
                        Application application = (Application) context2;
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLoggerImpl.scheduledExecutor;
                        // An uninitialized SDK throws FacebookException here, which escapes run
                        // and skips setting the loading state.
                        if (!SdkState.isInitialized()) {
                            throw new FacebookException("The Facebook sdk must be initialized before calling activateApp");
                        }
                        ActivationTracker activationTracker = ActivationTracker.INSTANCE;
                        // On first activation the event executor is created if missing and
                        // EventTask(0) is queued on it; an executor still missing after init
                        // throws.
                        if (!ActivationTracker.initialized) {
                            if (EventLoggerImpl.getExecutor() == null) {
                                EventLoggerImpl.Initializer.init();
                            }
                            Executor executor = EventLoggerImpl.getExecutor();
                            if (executor != null) {
                                executor.execute(new EventTask(0));
                            } else {
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                        }
                        EventInitializer eventInitializer = EventInitializer.INSTANCE;
                        // CrashGuard wraps each optional step: a step whose class it has disabled
                        // is skipped, and a Throwable from it is handed to CrashGuard.handle
                        // instead of ending run.
                        if (!CrashGuard.isDisabled(EventInitializer.class)) {
                            try {
                                // initialized is an atomic flag, so initialize is called only
                                // while it reads false.
                                if (!EventInitializer.initialized.get()) {
                                    EventInitializer.INSTANCE.initialize();
                                }
                            } catch (Throwable th) {
                                CrashGuard.handle(EventInitializer.class, th);
                            }
                        }
                        SdkState sdkState2 = SdkState.INSTANCE;
                        if (!CrashGuard.isDisabled(SdkState.class)) {
                            try {
                                Context appContext = application.getApplicationContext();
                                SdkState.getExecutor().execute(new androidx.browser.trusted.d_2(1, appContext, applicationId2));
                                FeatureChecker featureChecker = FeatureChecker.INSTANCE;
                                // Attribution tracking is queued only when on-device event
                                // processing is enabled, attribution is supported and its class is
                                // not disabled.
                                if (FeatureChecker.isEnabled(FeatureChecker.Feature.OnDeviceEventProcessing) && AttributionSupport.isSupported() && !CrashGuard.isDisabled(AttributionSupport.class)) {
                                    try {
                                        Context sdkContext = SdkState.getApplicationContext();
                                        SdkState.getExecutor().execute(new AttributionTask(sdkContext, "com.facebook.sdk.attributionTracking", 0, applicationId2));
                                    } catch (Throwable th2) {
                                        CrashGuard.handle(AttributionSupport.class, th2);
                                    }
                                }
                            } catch (Throwable th3) {
                                CrashGuard.handle(SdkState.class, th3);
                            }
                        }
                        LifecycleTracker.start(application, applicationId2);
                    } else {
                        Log.w(AutoLogger.TAG, "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.");
                    }
                }
                // The load counts as successful only if parsing put an entry for applicationId
                // into settingsMap; callbacks are notified after the state is set, so they read
                // the outcome.
                AppSettingsManager.loadingState.set(!AppSettingsManager.settingsMap.containsKey(applicationId) ? AppSettingsManager.LoadState.ERROR : AppSettingsManager.LoadState.SUCCESS);
                AppSettingsManager.INSTANCE.notifyCallbacks();
                return;
            case 1:
                LifetimeOfferActivity lifetimeActivity = (LifetimeOfferActivity) this.first;
                String offerPrice = (String) this.second;
                String originalPrice = (String) this.third;
                // Kind 1 shows the offer and crossed-out prices, then lets the activity react to
                // them.
                lifetimeActivity.binding.tvLifetimePrice.setText(offerPrice);
                lifetimeActivity.binding.tvLifetimeCutPrice.setText(originalPrice);
                lifetimeActivity.onPricesLoaded(offerPrice, originalPrice);
                return;
            case 2:
                SingleTimeOffer1Activity offerActivity = (SingleTimeOffer1Activity) this.first;
                List itemList = (List) this.second;
                LifetimeOfferCard finalPlan = (LifetimeOfferCard) this.third;
                int defaultValue = SingleTimeOffer1Activity.resultCodeNone;
                offerActivity.getClass();
                // Both prices start as an empty string, which is what gets passed on when no
                // product id matches.
                String showPrice = "";
                String cutPrice = showPrice;
                // Pick the offered and the crossed-out price from the loaded products
                for (int index = 0; index < itemList.size(); index++) {
                    String productId = ((ProductDetails) itemList.get(index)).getProductId();
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = ((ProductDetails) itemList.get(index)).getOneTimePurchaseOfferDetails();
                    // Products without one-time offer details, or a null finalPlan, are skipped;
                    // finalPlan's getShowPrice and getCutPrice hold product ids that each
                    // product's id is compared against.
                    if (offerDetails != null && finalPlan != null) {
                        if (productId.equals(finalPlan.getShowPrice())) {
                            // Each product matching the shown id is appended to selectedProducts
                            // for the purchase flow; with duplicates the list grows and the last
                            // price wins. E.g. products A and B, with A as the shown id and B as
                            // the cut id, give showPrice from A, cutPrice from B and one selected
                            // product.
                            ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = offerActivity.selectedProducts;
                            paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails((ProductDetails) itemList.get(index))
                                    .build());
                            showPrice = offerDetails.getFormattedPrice();
                        } else if (productId.equals(finalPlan.getCutPrice())) {
                            cutPrice = offerDetails.getFormattedPrice();

                        }
                    }
                }
                // The prices are handed to DispatchRunnable through mainHandler, so the follow-up
                // work runs on that handler's thread rather than the one running this job.
                offerActivity.mainHandler.post(new DispatchRunnable(offerActivity, showPrice, 0, cutPrice));
                return;
            default:
                // Any other kind forwards error to the listener together with two values taken
                // from the dispatcher.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                Exception error = (Exception) this.third;
                listener.G(dispatcher.a, dispatcher.b, error);
                return;
        }
    }
}
