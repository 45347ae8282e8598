/*
 * Each timer tick posts the activity's updateTimer to the UI thread, because TimerTask.run
 * executes on the timer's background thread.
 */
package billing;

import com.torlania.java.modules.pro.LifetimeOfferActivity;

import java.util.TimerTask;

public final class LifetimeOfferTimerTask extends TimerTask {
    public final LifetimeOfferActivity activity;

    public LifetimeOfferTimerTask(LifetimeOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(this.activity::updateTimer);
    }
}
