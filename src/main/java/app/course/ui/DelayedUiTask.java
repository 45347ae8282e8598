/*
 * Each timer tick moves onto the activity's main thread to show the next loading text, because
 * Timer runs tasks on its own background thread.
 */
package app.course.ui;

import com.torlania.java.modules.course.FullScreenVideoContentActivity;

import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final FullScreenVideoContentActivity activity;

    public DelayedUiTask(final FullScreenVideoContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::showNextLoadingText);
    }
}
