/*
 * Defers one of eight two-argument jobs picked by taskId, most of them background SDK work wrapped
 * in ExceptionGuard. Selector 1 publishes a mobile-install event for an application id and records
 * the time of the first ping, 2 persists an app-event batch, and 3 restarts an indexing timer.
 * Selector 4 queries purchase history for a copy of the client's product types, and any value
 * above 6, or negative, delivers an event to a subscriber. Each guarded branch does nothing while
 * the guard reports its class or object as disabled, and passes escaping throwables to the guard
 * instead of propagating them.
 */
package androidx.room;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import appevents.AppEventKey;
import appevents.EventBatch;
import appevents.EventDispatcher;
import appevents.EventStore;
import appevents.InstallIds;

import attribution.AttributionIds;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import kotlin.jvm.internal.Intrinsics;

import events.Event;
import events.EventSubscriber;

import guard.ExceptionGuard;

import indexing.IndexScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import purchases.PurchaseHistoryClient;

import sdk.SdkState;

import sdkutils.EventPayloads;

/** Runs one of several small tasks on two captured objects, chosen by {@link #taskId}. */
public final class TwoArgDispatchRunnable implements java.lang.Runnable {
    /**
     * 0 to 6 select specific branches; every other value runs the subscriber delivery.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object target;

    /**
     * Parameter order here is firstArg then target, the reverse of the sibling runnables. In
     * several branches firstArg is the receiver and target is its argument.
     */
    public TwoArgDispatchRunnable(Object firstArg, Object target, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.target = target;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        if (task == 0) {
            QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.firstArg, (String) this.target);
        } else if (task == 1) {
            Context context = (Context) this.firstArg;
            String str = (String) this.target;
            SdkState sdkState = SdkState.INSTANCE;
            Intrinsics.checkNotNullParameter(str, "$applicationId");
            SdkState sdkState2 = SdkState.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            // The whole install branch is skipped while the guard has SdkState disabled.
            if (!ExceptionGuard.isDisabled(sdkState2)) {
                try {
                    AttributionIds identifiers = AttributionIds.Companion.fromContext(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // The last-ping time is stored per application id. For example, id 123 is
                    // stored under 123ping, and a value never recorded reads as 0.
                    String pingKey = str + "ping";
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject payload;
                    try {
                        EventPayloads payloads = EventPayloads.INSTANCE;
                        payload = EventPayloads.build(EventPayloads.EventType.MOBILE_INSTALL_EVENT, identifiers, InstallIds.INSTANCE.anonymousId(context), SdkState.isEventUsageLimited(context), context);
                    } catch (JSONException e) {
                        // The JSON failure is rethrown as FacebookException, and the outer
                        // catch(Exception) then absorbs it without reporting.
                        throw new FacebookException("An error occurred while publishing install.", e);
                    }
                    // Builds the graph path from the id; for example, 123 gives 123/activities.
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    Objects.requireNonNull(SdkState.shared);
                    GraphRequest request = GraphRequest.j.i(null, format, payload, null);
                    // The install ping is recorded only once, after the first successful request
                    if (lastPing == 0L && request.c().c == null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Stores the current wall-clock milliseconds. Once lastPing is nonzero,
                        // the && short-circuits on later runs, so c() is no longer called and the
                        // key is not rewritten.
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                } catch (Exception unused) {
                } catch (Throwable throwable) {
                    ExceptionGuard.handle(throwable, sdkState2);
                }
            }
        } else if (task == 2) {
            AppEventKey appEventKey = (AppEventKey) this.firstArg;
            EventBatch appEvents = (EventBatch) this.target;
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            // The batch is handed to EventStore.persist under its app id key; a throwable from the
            // null checks or the persist goes to the guard.
            if (!ExceptionGuard.isDisabled(EventDispatcher.class)) {
                try {
                    Intrinsics.checkNotNullParameter(appEventKey, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                    EventStore store = EventStore.INSTANCE;
                    EventStore.persist(appEventKey, appEvents);
                } catch (Throwable throwable) {
                    ExceptionGuard.handle(throwable, EventDispatcher.class);
                }
            }
        } else if (task == 3) {
            IndexScheduler scheduler = (IndexScheduler) this.firstArg;
            TimerTask timerTask = (TimerTask) this.target;
            IndexScheduler.Companion companion = IndexScheduler.Companion;
            if (!ExceptionGuard.isDisabled(IndexScheduler.class)) {
                try {
                    Intrinsics.checkNotNullParameter(scheduler, "this$0");
                    Intrinsics.checkNotNullParameter(timerTask, "$indexingTask");
                    try {
                        // The earlier timer is cancelled and the pending request cleared before
                        // the new timer replaces it in scheduler.timer.
                        Timer timer = scheduler.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        scheduler.pendingRequest = null;
                        Timer timer2 = new Timer();
                        // Starts the task immediately (delay 0) and repeats it every 1000 ms. If
                        // the TimerTask is already scheduled or cancelled, this throws
                        // IllegalStateException, which the catch below logs.
                        timer2.scheduleAtFixedRate(timerTask, 0, 1000);
                        scheduler.timer = timer2;
                    } catch (Exception e) {
                        Log.e(IndexScheduler.TAG, "Error scheduling indexing job", e);
                    }
                } catch (Throwable throwable) {
                    ExceptionGuard.handle(throwable, IndexScheduler.class);
                }
            }
        } else if (task == 4) {
            PurchaseHistoryClient client = (PurchaseHistoryClient) this.firstArg;
            Runnable runnable = (Runnable) this.target;
            PurchaseHistoryClient.Companion companion = PurchaseHistoryClient.Companion;
            if (!ExceptionGuard.isDisabled(PurchaseHistoryClient.class)) {
                try {
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                    // The product types are copied into a new list, so later changes to
                    // client.productTypes do not reach this query.
                    client.queryHistory(new ArrayList<>(client.productTypes), runnable);
                } catch (Throwable throwable) {
                    ExceptionGuard.handle(throwable, PurchaseHistoryClient.class);
                }
            }
        } else if (task == 5) {
            com.google.android.exoplayer2.drm.b.a_2 eventInfo = (com.google.android.exoplayer2.drm.b.a_2) this.firstArg;
            ((com.google.android.exoplayer2.drm.b) this.target).r0(eventInfo.a, eventInfo.b);
        } else if (task == 6) {
            AdsMediaSource.a_2 eventListener = (AdsMediaSource.a_2) this.firstArg;
            Objects.requireNonNull(eventListener);
            throw null;
        } else {
            // The subscriber comes from the entry's key, cast to EventSubscriber, and receives the
            // captured event.
            Map.Entry entry = (Map.Entry) this.firstArg;
            Event event = (Event) this.target;
            ((EventSubscriber) entry.getKey()).handle(event);
        }
    }
}
