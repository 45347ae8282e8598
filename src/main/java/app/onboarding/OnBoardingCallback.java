package app.onboarding;

import androidx.annotation.NonNull;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import b5.a0_2;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import app.data.CourseRepository;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A shared callback: the interface method called, and type for invoke and then, decide how first
 * and second are cast. Pairing a method with the wrong objects throws ClassCastException.
 */
public final class OnBoardingCallback implements AcknowledgePurchaseResponseListener, Realm.Transaction, x4.a_2.a_3, r6.o_2.a_2, r6.o_2.b, o8.a_2 {

    public final Object first;
    public final Object second;
    public final int type;

    public OnBoardingCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The purchase is activated only when the result code a is 0; any other code is ignored
     * without feedback.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
        Purchase purchase = (Purchase) this.second;
        int i = OnBoardingActivity.pageCount;
        Objects.requireNonNull(onBoardingActivity);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onBoardingActivity.activatePurchase(purchase);
        }
    }

    /**
     * Reports every entry with the key as a String and the value as an Integer code, both tagged
     * INVALID_PAYLOD. A non-Integer value throws.
     */
    public final Object execute() {
        v4.i_2 uploader = (v4.i_2) this.first;
        Map map = (Map) this.second;
        Objects.requireNonNull(uploader);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.i.a(((Integer) entry.getValue()).intValue(), s4.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * Only the first course of each run of equal language ids is saved, so the list should be
     * grouped by language. Example: ids 1,1,2,1 save items 0, 2 and 3.
     */
    public final void execute(Realm realm) {
        CourseRepository repository = (CourseRepository) this.first;
        List list = (List) this.second;
        Objects.requireNonNull(repository);
        // Starting at -1 means the first course is always saved, unless its id is itself -1.
        int i = -1;
        for (ModelCourse modelCourse : (List<ModelCourse>) list) {
            if (i != modelCourse.getLanguageId().intValue()) {
                i = modelCourse.getLanguageId();
                repository.saveCourse(realm, modelCourse);
            }
        }
    }

    public final void invoke(Object obj) {
        // Types 3, 5, 6 and 7 pick a specific method; every other type falls through to v0.
        switch (this.type) {
            case 3:
                b5.b listener = (b5.b) obj;
                listener.F0();
                listener.i0();
                return;
            case 5:
                ((b5.b) obj).Y();
                return;
            case 6:
                ((b5.b) obj).k0();
                return;
            case 7:
                ((b5.b) obj).H();
                return;
            default:
                ((b5.b) obj).v0();
                return;
        }
    }

    public final void j(Object obj, r6.j_2 flags) {
        a0_2 collector = (a0_2) this.first;
        com.google.android.exoplayer2.v_2 player = (com.google.android.exoplayer2.v_2) this.second;
        ((b5.b) obj).n0(player, new b5.b.b_2(flags, collector.x));
    }

    /**
     * Type 9 removes the key under the tracker's lock. Every other type records the fetch status.
     * The task is always returned unchanged.
     */
    public final Object then(o8.g_2 task) {
        switch (this.type) {
            case 9:
                wa.w_2 tracker = (wa.w_2) this.first;
                String str = (String) this.second;
                synchronized (tracker) {
                    tracker.b.remove(str);
                }
                break;
            default:
                com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
                Date date = (Date) this.second;
                int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
                Objects.requireNonNull(fetchHandler);
                // A failed task writes 2 when throttled and 1 otherwise; a failure with a null
                // exception writes nothing.
                if (!task.q()) {
                    Exception exception = task.l();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        // On success the status -1 and the fetch time from date go in one edit, so
                        // both are stored together.
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                }
                break;
        }
        return task;
    }
}
