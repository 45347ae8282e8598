/*
 * Drives the special discount countdown. Ticking about once per second, it splits the remaining
 * milliseconds into days, hours, minutes and seconds for the activity's timer texts, and it hides
 * the whole timer layout when the count ends. The caller has to call start(), as with any
 * CountDownTimer.
 */
package app.home;

import android.os.CountDownTimer;
import android.view.View;

import com.torlania.java.modules.home.SpecialDiscountActivity;

import java.util.concurrent.TimeUnit;

public final class DiscountCountdownTimer extends CountDownTimer {
    public final SpecialDiscountActivity activity;

    @Override
    public final void onFinish() {
        this.activity.binding.layoutTimer.setVisibility(View.GONE);
    }

    public DiscountCountdownTimer(SpecialDiscountActivity specialDiscountActivity, long millisInFuture) {
        // An interval of 1000 ms makes onTick fire about once per second.
        super(millisInFuture, 1000);
        this.activity = specialDiscountActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long toDays = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        // Each step subtracts the whole units already taken, so 90,061,000 ms gives 1 day, 1 hour,
        // 1 minute and 1 second.
        long millis = millisUntilFinished - TimeUnit.DAYS.toMillis(toDays);
        long toHours = TimeUnit.MILLISECONDS.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(toHours);
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(toMinutes));
        this.activity.binding.textTimeDay.setText(String.valueOf(toDays));
        this.activity.binding.textTimeHour.setText(String.valueOf(toHours));
        this.activity.binding.textTimeMinute.setText(String.valueOf(toMinutes));
        this.activity.binding.textTimeSecond.setText(String.valueOf(toSeconds));
        // Hide the day part of the countdown once less than a day remains.
        if (toDays == 0) {
            // Nothing here makes these views visible again; because the remaining time only falls,
            // the day count stays at 0 once it gets there.
            this.activity.binding.textTimeDay.setVisibility(View.GONE);
            this.activity.binding.textDay.setVisibility(View.GONE);
            this.activity.binding.textColonD.setVisibility(View.GONE);
        }
    }
}
