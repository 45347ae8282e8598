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
import com.google.android.exoplayer2.m_2;
import com.google.common.collect.k0_2;
import com.google.common.collect.t_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import analytics.PlaybackListener;
import app.util.IndexCallback;
import app.settings.SubscriptionBillingListener;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;
import decoder.DecoderStats;
import delivery.DeliveryTarget;
import media.PhoneNumberSubmitListener;
import messaging.IntentProcessor;
import player.ListenerRegistry;
import selection.TrackPicker;
import sync.Guard;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskResult;
import upload.UploadRunner;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Shared callback whose target and payload are set by the call site; {@code kind} selects
 * the branch where one method serves several call sites.
 */
public final class CallbackDispatcher
        implements IndexCallback,
                com.android.billingclient.api.AcknowledgePurchaseResponseListener,
                com.android.billingclient.api.ProductDetailsResponseListener,
                com.android.billingclient.api.ConsumeResponseListener,
                Guard.Section,
                ListenerRegistry.Event,
                TrackPicker.Candidate.Factory,
                TaskCompleteListener,
                TaskContinuation {

    public final int kind;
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
        @SuppressWarnings("unchecked")
        List<ModelProgram> programs = (List<ModelProgram>) payload;

        Intent intent = new Intent(activity, ProgramDetailActivity.class);
        intent.putExtra("languageId", activity.languageId);
        intent.putExtra("language", activity.language);

        // position indexes the list captured at construction, so it must match the list the
        // adapter shows or this throws or opens the wrong program.
        ModelProgram modelProgram = programs.get(position);
        intent.putExtra("category", modelProgram.getCategory());
        intent.putExtra("program.name", modelProgram.getName());
        intent.putExtra("skip", true);

        // Opens the detail screen for the tapped row; "skip" is always set true here, unlike the
        // category-only launch in TaskDispatcher.
        activity.startActivity(intent);
    }

    @Override
    public final k0_2 create(int rendererIndex,
            PhoneNumberSubmitListener mappedTrackInfo, int[] rendererFormatSupports) {
        TrackPicker.Parameters parameters = (TrackPicker.Parameters) target;
        int[] rendererMixedMimeTypeAdaptationSupports = (int[]) payload;
        // The payload array is indexed by renderer, so it must hold at least rendererIndex + 1
        // entries.
        int mixedMimeTypeAdaptationSupport = rendererMixedMimeTypeAdaptationSupports[rendererIndex];

        // Stays at MAX_VALUE when the viewport is unbounded or no track has a known size, which
        // later marks every track as within constraints.
        int selectedMaxPixelCount = Integer.MAX_VALUE;
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight = parameters.viewportHeight;
        boolean orientationAgnosticViewport = parameters.buildUponParameters;

        // Smallest pixel count among tracks that still cover about 98% of the viewport.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < mappedTrackInfo.length; i++) {
                m_2 format = mappedTrackInfo.formats[i];
                // Tracks with a zero or negative side have no usable size and take no part in
                // choosing the pixel cap.
                if (format.G > 0 && format.H > 0) {
                    int width;
                    int height;
                    // Swap the viewport sides when video and viewport orientations differ.
                    if (orientationAgnosticViewport
                            && (format.G > format.H) != (viewportWidth > viewportHeight)) {
                        width = viewportHeight;
                        height = viewportWidth;
                    } else {
                        width = viewportWidth;
                        height = viewportHeight;
                    }
                    Point maxVideoSizeInViewport;
                    // Cross-multiplied aspect comparison: a track at least as wide as the viewport
                    // fills its width. For a 1920x1080 track in a 1280x1280 viewport, the fit is
                    // 1280x720, with the height rounded up.
                    if (format.G * height >= format.H * width) {
                        maxVideoSizeInViewport =
                                new Point(width, (format.H * width + format.G - 1) / format.G);
                    } else {
                        maxVideoSizeInViewport =
                                new Point((format.G * height + format.H - 1) / format.H, height);
                    }
                    int maxVideoPixels = format.G * format.H;
                    // The 0.98 factor tolerates rounding; a 1280x718 track still counts as
                    // covering a 1280x720 fit, since 720 * 0.98 truncates to 705.
                    if (format.G >= (int) (maxVideoSizeInViewport.x * 0.98F)
                            && format.H >= (int) (maxVideoSizeInViewport.y * 0.98F)) {
                        // Keeps the smallest qualifying track, so larger tracks are capped to the
                        // lowest resolution that already fills the viewport.
                        if (maxVideoPixels < selectedMaxPixelCount) {
                            selectedMaxPixelCount = maxVideoPixels;
                        }
                    }
                }
            }
        }

        t_2.a_2<TrackPicker.VideoCandidate> selectionsBuilder =
                new t_2.a_2<>();
        for (int i = 0; i < mappedTrackInfo.length; i++) {
            m_2 format = mappedTrackInfo.formats[i];
            // A side of -1 means unknown size; such a track fails the constraint whenever a cap
            // was found.
            int maxVideoPixelsCount = format.G == -1 || format.H == -1
                    ? -1
                    : format.G * format.H;
            boolean isWithinConstraints =
                    selectedMaxPixelCount == Integer.MAX_VALUE
                            || (maxVideoPixelsCount != -1
                            && maxVideoPixelsCount <= selectedMaxPixelCount);

            // Every track is added, including those over the cap; isWithinConstraints only flags
            // them, so the builder's order follows the track order.
            selectionsBuilder.c(
                        new TrackPicker.VideoCandidate(
                                rendererIndex,
                                mappedTrackInfo,
                                i,
                                parameters,
                                rendererFormatSupports[i],
                                mixedMimeTypeAdaptationSupport,
                                isWithinConstraints));
        }

        return selectionsBuilder.e();
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull com.android.billingclient.api.BillingResult billingResult) {
        ProOffer1Activity activity = (ProOffer1Activity) target;
        Purchase purchase = (Purchase) payload;

        // Response code 0 is success; every other code, including cancellation, goes to the
        // failure handler with the same purchase.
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

        // An empty list is reported as a generic error before the response code is looked at, even
        // when the code is 0.
        if (productDetailsList.isEmpty()) {
            activity.logPurchaseEvent("Error", null, null, "In App - Purchase Error");
        } else {
            int responseCode = billingResult.getResponseCode();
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
                    // Only the disconnected case tries to reconnect; the other codes only report.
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
                    // Network loss also shows a snackbar, on top of the status report.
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
                    // Processing runs on the activity's executor rather than the calling thread;
                    // the list and card are captured as they are at this point.
                    activity.executor.execute(
                            new app.callbacks.DelegatingRunnable(activity, productDetailsList, 2, card));
                    break;
                }
                default: {
                    activity.logPurchaseEvent("Error", null, null, "In App - Purchase Error");
                    break;
                }
            }
        }
    }

    @Override
    public final void onConsumeResponse(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull String purchaseToken) {
        SubscriptionBillingListener listener = (SubscriptionBillingListener) target;
        boolean[] handled = (boolean[]) payload;

        // Runs whatever the billing result, then closes the screen with result code 2 and sets the
        // flag so the caller can see that this path was taken.
        PrefsUtils.resetPurchaseState();
        listener.activity.setResult(2);
        listener.activity.finish();
        handled[0] = true;
    }

    @Override
    public final void onComplete(TaskResult task) {
        IntentProcessor processor = (IntentProcessor) target;
        Intent data = (Intent) payload;
        IntentProcessor.onIntentTaskDone(processor, data, task);
    }

    @Override
    public final Object then(TaskResult task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler =
                (com.google.firebase.remoteconfig.internal.a_2) target;
        Date fetchTime = (Date) payload;

        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Writes are made under the metadata lock so that they stay ordered against other
            // users of the same preferences.
            synchronized (metadata.b) {
                metadata.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
        } else {
            Exception failure = task.getException();
            // A failed task with a null exception writes nothing, leaving the previous status in
            // place.
            if (failure != null) {
                if (failure instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the task unchanged so that later continuations see the original outcome.
        return task;
    }

    @Override
    public final Object execute() {
        UploadRunner executor = (UploadRunner) target;
        DeliveryTarget task = (DeliveryTarget) payload;
        return executor.eventStore.hasPendingEvents(task);
    }

    @Override
    public final void invoke(Object visitor) {
        // Kind 5 is a deliberate no-op; every other kind forwards the stats to the listener.
        switch (kind) {
            case 5: {
                return;
            }
            default: {
                DecoderStats stats = (DecoderStats) payload;
                ((PlaybackListener) visitor).onStatsChanged(stats);
                return;
            }
        }
    }
}
