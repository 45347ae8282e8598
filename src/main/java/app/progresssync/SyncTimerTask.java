package app.progresssync;

import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.TimerTask;

/**
 * Each run adds 1 to the sync progress bar. The view is updated on the UI thread because a Timer
 * runs on its own thread.
 */
public final class SyncTimerTask extends TimerTask {
    public final ProgressSyncActivity activity;

    /**
     * Initialises the task.
     *
     * @param activity The {@link ProgressSyncActivity} instance.
     */
    public SyncTimerTask(ProgressSyncActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the update on the UI thread.
     */
    @Override
    public final void run() {
        activity.runOnUiThread(
                () -> activity.binding.progressBar.incrementProgressBy(1));
    }
}
