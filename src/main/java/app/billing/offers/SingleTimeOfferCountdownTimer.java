/*
 * Counts down a single-time offer on its activity's screen, ticking every 500 ms. Each tick sets
 * the progress bar to the whole seconds left and writes them as mm:ss. Below the activity's blink
 * threshold it also toggles the countdown text, and when time runs out the activity is closed.
 */
package app.billing.offers;

import android.os.CountDownTimer;
import android.view.View;

import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import java.util.Locale;

public final class SingleTimeOfferCountdownTimer extends CountDownTimer {
    public final SingleTimeOffer1Activity activity;

    /**
     * @param activity          request activity
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     */
    public SingleTimeOfferCountdownTimer(SingleTimeOffer1Activity activity, long millisInFuture) {
        super(millisInFuture, 500L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the partial second: 125,400 ms gives 125, shown below as "02:05".
        long seconds = millisUntilFinished / 1000;

        this.activity.binding.progressBar.setProgress((int)seconds);

        if (millisUntilFinished < this.activity.blinkThresholdMillis) {
            // countdownVisible flips on every tick under the threshold, so with 500 ms ticks the
            // text shows for one tick and hides for the next.
            if (this.activity.countdownVisible) {
                activity.binding.tvCountdown.setVisibility(View.VISIBLE);
            } else {
                activity.binding.tvCountdown.setVisibility(View.INVISIBLE);
            }
            activity.countdownVisible = !activity.countdownVisible;
        }

        String time = String.format(Locale.getDefault(), "%02d", seconds / 60)
                + ":"
                + String.format(Locale.getDefault(), "%02d", seconds % 60);
        activity.binding.tvCountdown.setText(time);
    }

    @Override
    public void onFinish() {
        this.activity.finish();
    }
}
