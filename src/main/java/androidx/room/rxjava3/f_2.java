package androidx.room.rxjava3;

import android.database.Cursor;
import android.util.Log;

import app.course.learn.LearnIndexAdapter;
import app.interaction.QuizView;
import app.util.IndexCallback;
import app.view.ClickThrottledFrameLayout;

import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.google.firebase.abt.AbtException;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import o8.a0_2;
import o8.h_2;

import org.json.JSONArray;
import org.json.JSONException;

import r6.o_2;

import w4.s_2;

import wa.b0_2;
import wa.d0_2;

import xc.e_2;

/**
 * Shared callback for many interfaces. Only apply and the first then switch on dispatchKind. The
 * other methods ignore it and cast target to their own type.
 */
public final class f_2 implements zc.b, ClickThrottledFrameLayout.BooleanCallback, LearnIndexAdapter.LanguageSelectListener, IndexCallback, Realm.Transaction, s_2.a_2, o_2.a_2, r6.g_2,
        d5.f_2.a_2, qa.a_2.a_3, o8.a_2, o8.f_2 {

    public final int dispatchKind;
    public final Object target;

    public f_2(Object target, int kind) {
        this.dispatchKind = kind;
        this.target = target;
    }


    //Method "accept" passes the captured exception to the given event dispatcher.
    @Override
    public final void accept(Object obj) {
        Exception exc = (Exception) this.target;
        ((com.google.android.exoplayer2.drm.b.a_2) obj).e(exc);
    }

    //Method "apply" either delegates to RxRoom or reports every event of the cursor as dropped because the message is too old.
    @Override
    public final Object apply(Object obj) {

        // Kind 0 delegates. Every other kind expects target to be an s_2 and obj to be a Cursor.
        switch (dispatchKind) {
            case 0 -> {
                return RxRoom.b((e_2) target, obj);
            }
            default -> {
                s_2 target = (s_2) this.target;
                l4.b encoding = s_2.y;
                Cursor cursor = (Cursor) obj;
                Objects.requireNonNull(target);
                // Column 0 is read as an int and column 1 as a string. Every row is reported with
                // the same MESSAGE_TOO_OLD reason.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    target.a(i, s4.c_2.a_2.MESSAGE_TOO_OLD, string);

                }

                return null;

            }

        }

    }

    @Override
    public final void onIndexChanged(int i) {
        ProgramDetailActivity target = (ProgramDetailActivity) this.target;
        int i2 = ProgramDetailActivity.DEFAULT_INDEX;
       // The dropdown is closed before the category icon and the category's programs are shown
        // for the category the adapter now holds as selected.
        target.hideDropdown();
        target.loadCategoryIcon();
        target.showCategoryPrograms();
    }

    @Override
    public final void onResult(boolean z) {
        ((QuizView) this.target).setInteractionEnabled(z);
    }

    //Method "g" hands the provider to CrashlyticsNativeComponentDeferredProxy.
    @Override
    public final void g(qa.b bVar) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, bVar);
    }

    //Method "i" saves the ModelLanguageDescriptions target to the Realm.
    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate((ModelLanguageDescriptions) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        ((b5.b) obj).O0();
    }

    //Method "then" either delegates to Utils or, for a successful task, clears the cached and stored configs and updates the ABT experiments from the activated configs.
    @Override
    public final Object then(o8.g_2 obj) {
        // Kind 11 delegates to Utils. Any other kind expects target to be za.a_2.
        switch (dispatchKind) {
            case 11 -> {
                return Utils.c((CountDownLatch) target, obj);
            }
            default -> {
                za.a_2 target = (za.a_2) this.target;
                Objects.requireNonNull(target);
                boolean z;
                // A failed task returns false and leaves the cache and the stored file untouched.
                if (obj.q()) {
                    ab.e_2 cacheClient = target.d;
                    synchronized (cacheClient) {
                        // The cached value is replaced while holding the cache client's lock. The
                        // file is then deleted under the storage client's own lock.
                        cacheClient.c = (a0_2) o8.j_2.e(null);

                    }

                    ab.i_2 storageClient = cacheClient.b;
                    synchronized (storageClient) {
                        storageClient.a.deleteFile(storageClient.b);

                    }

                    // A null result only logs an error, and the method still returns true.
                    if (obj.m() != null) {
                        JSONArray abtExperiments = ((ab.f_2) obj.m()).d;
                        // Experiments are updated only when b_3 is set. Parse and update failures
                        // are logged, not rethrown, so the result stays true.
                        if (target.b_3 != null) {
                            try {
                                List<Map<String, String>> experiments = za.a_2.k(abtExperiments);
                                target.b_3.c(experiments);

                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);

                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);

                            }

                        }

                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");

                    }

                    z = true;

                } else {
                    z = false;

                }
                return Boolean.valueOf(z);

            }

        }

    }

    //Method "then" queues a subscribe operation for the topic and returns the task that completes when it is done.
    @Override
    public final o8.g_2 then(Object obj) {
        String str = (String) this.target;
        d0_2 subscriber = (d0_2) obj;

        com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.o;
        Objects.requireNonNull(subscriber);
        // Each call records a new "S" operation for the topic in the store before its task source
        // is queued.
        wa.a0_2 operation = new wa.a0_2("S", str);
        b0_2 store = subscriber.h;
        synchronized (store) {
            store.a.a(operation.c);

        }

        h_2 taskSource = new h_2();
        synchronized (subscriber.e) {
            String str2 = operation.c;
            ArrayDeque arrayDeque;
            // Task sources are keyed by the operation string. Repeated subscribes for the same
            // topic queue in order on one deque.
            if (subscriber.e.containsKey(str2)) {
                arrayDeque = (ArrayDeque) subscriber.e.get(str2);
            } else {
                arrayDeque = new ArrayDeque();
                subscriber.e.put(str2, arrayDeque);
            }
            arrayDeque.add(taskSource);

        }

        a0_2 task = taskSource.a;
        // Called only after the task source is registered under lock, so the returned task is
        // already tracked.
        subscriber.f();
        return task;
    }
}
