/*
 * Countdown on SingleTimeOfferActivity that ticks every 500 ms. Each tick writes the whole seconds
 * left to the progress bar and an mm:ss label and blinks the label near the end; when time runs
 * out it finishes the activity.
 */
package app.billing.offers;

import android.os.CountDownTimer;
import android.view.View;

import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.Locale;

public final class SingleTimeOfferCountdownTimer2 extends CountDownTimer {

  public final SingleTimeOfferActivity activity;

  @Override
  public final void onFinish() {
    activity.finish();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Example: 125400 ms left gives 125 seconds, shown as "02:05"; integer division drops the 400
    // ms.
    int seconds = (int) (millisUntilFinished / 1000);
    activity.binding.progressBar.setProgress(seconds);
    // Blink the timer text once the remaining time drops below the threshold
    if (millisUntilFinished < activity.blinkStartMillis) {
      // timerShown flips on every tick below the threshold, so with 500 ms ticks the label toggles
      // about twice a second.
      if (activity.timerShown) {
        activity.binding.textTimer.setVisibility(View.VISIBLE);
      } else {
        activity.binding.textTimer.setVisibility(View.INVISIBLE);
      }
      activity.timerShown = !activity.timerShown;
    }
    String timer = String.format(Locale.getDefault(), "%02d", (seconds / 60))
        + ":"
        + String.format(Locale.getDefault(), "%02d", (seconds % 60));
    activity.binding.textTimer.setText(timer);
  }

  public SingleTimeOfferCountdownTimer2(SingleTimeOfferActivity activity, long millisInFuture) {
    super(millisInFuture, 500);
    this.activity = activity;
  }
}
