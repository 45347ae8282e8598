/*
 * Counts down the single-time offer screen and finishes the activity when the time runs out. Each
 * 500 ms tick writes the whole seconds left to the progress bar and an mm:ss label. Once the time
 * left falls below the activity's offerTimerInterval, each tick also flips the label's visibility
 * using the activity's isOfferRunning flag.
 */
package billing;

import android.os.CountDownTimer;
import android.view.View;

import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.Locale;

public final class SingleTimeOfferTimer extends CountDownTimer {
    public final SingleTimeOfferActivity activity;

    public SingleTimeOfferTimer(SingleTimeOfferActivity activity, long millisInFuture) {
        // Ticks come every 500 ms, so during the blink the label is visible for half a second and
        // hidden for the next half.
        super(millisInFuture, 500);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the value; for example, 59999 ms gives 59 s, shown as "00:59".
        long remainingSeconds = millisUntilFinished / 1000;
        this.activity.binding.progressBar.setProgress((int) remainingSeconds);
        SingleTimeOfferActivity activity2 = this.activity;
        // blink the timer text once the remaining time drops below the interval
        if (millisUntilFinished < activity2.offerTimerInterval) {
            if (activity2.isOfferRunning) {
                this.activity.binding.textTimer.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.textTimer.setVisibility(View.INVISIBLE);
            }
            // Flipping the flag on each tick makes successive ticks alternate between showing and
            // hiding the label.
            this.activity.isOfferRunning = !this.activity.isOfferRunning;
        }
        String remainingTimeStr = String.format(Locale.getDefault(), "%02d", remainingSeconds / 60) + ":" + String.format(Locale.getDefault(), "%02d", remainingSeconds % 60);
        this.activity.binding.textTimer.setText(remainingTimeStr);
    }
}
