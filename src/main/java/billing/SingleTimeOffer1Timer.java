/*
 * Counts down the offer screen named with a 1 and finishes the activity when the time runs out.
 * Each 500 ms tick writes the whole seconds left to the progress bar and an mm:ss label. Once the
 * time left falls below the activity's intervalMillis, each tick also flips the label's visibility
 * using the activity's isOfferPending flag.
 */
package billing;

import android.os.CountDownTimer;
import android.view.View;

import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import java.util.Locale;

public final class SingleTimeOffer1Timer extends CountDownTimer {
    public final SingleTimeOffer1Activity activity;

    public SingleTimeOffer1Timer(SingleTimeOffer1Activity activity, long millisInFuture) {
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
        // Integer division floors the value; for example, 125400 ms gives 125 s, shown as "02:05".
        long remainingSeconds = millisUntilFinished / 1000;
        this.activity.binding.progressBar.setProgress((int) remainingSeconds);
        SingleTimeOffer1Activity activity2 = this.activity;
        // blink the timer text once the remaining time drops below the interval
        if (millisUntilFinished < activity2.intervalMillis) {
            if (activity2.isOfferPending) {
                this.activity.binding.tvCountdown.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.tvCountdown.setVisibility(View.INVISIBLE);
            }
            // Flipping the flag on each tick makes successive ticks alternate between showing and
            // hiding the label.
            this.activity.isOfferPending = !this.activity.isOfferPending;
        }
        String remainingTimeStr = String.format(Locale.getDefault(), "%02d", remainingSeconds / 60) + ":" + String.format(Locale.getDefault(), "%02d", remainingSeconds % 60);
        this.activity.binding.tvCountdown.setText(remainingTimeStr);
    }
}
