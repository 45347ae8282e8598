/*
 * Defers one of three three-argument calls picked by the selector. Selector 0 passes a query and
 * its program to a database helper, 1 takes an ads event listener, and any other value forwards a
 * string key and a config snapshot to a listener's accept method.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import configvalues.ConfigReader;
import configvalues.ConfigSnapshot;

import java.util.Objects;
import java.util.regex.Pattern;

import listeners.ConfigListener;

/** Runs one of several small tasks on three captured objects, chosen by {@link #taskId}. */
public final class ThreeArgDispatchRunnable implements java.lang.Runnable {
    /**
     * 0 runs the database helper, 1 the ads-listener branch, and every other value, negatives
     * included, the config listener.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ThreeArgDispatchRunnable(Object target, Object firstArg, Object secondArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        if (task == 0) {
            QueryInterceptorDatabase.o((QueryInterceptorDatabase) this.target, (SupportSQLiteQuery) this.firstArg, (QueryInterceptorProgram) this.secondArg);
        } else if (task != 1) {
            ConfigListener listener = (ConfigListener) this.target;
            String str = (String) this.firstArg;
            ConfigSnapshot snapshot = (ConfigSnapshot) this.secondArg;
            Pattern pattern = ConfigReader.VALUE_PATTERN;
            listener.accept(str, snapshot);
        } else {
            AdsMediaSource.a_2 eventListener = (AdsMediaSource.a_2) this.target;
            Objects.requireNonNull(eventListener);
            throw null;
        }
    }
}
