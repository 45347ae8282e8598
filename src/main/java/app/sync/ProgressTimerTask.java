/*
 * Timer task that, on each tick, posts a step to the activity's UI thread, because a TimerTask
 * runs on the Timer's own background thread.
 */
package app.sync;

import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final ProgressSyncActivity activity;

    public ProgressTimerTask(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new androidx.room.MainThreadStepRunnable(this, 5));
    }
}
