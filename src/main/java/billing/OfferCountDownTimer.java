/*
 * Counts down to the end of the lifetime offer and shows the time left in the fragment's offer
 * timer views, one tick per second. ProLifetimeFragment creates and starts it from
 * showOfferDetails and cancels it in onDestroy.
 */
package billing;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class OfferCountDownTimer extends CountDownTimer {

    /**
     * The timer writes into this fragment's binding on every tick, so the binding must stay valid
     * until the timer is cancelled or finishes.
     */
    @NonNull
    public final ProLifetimeFragment fragment;

    public OfferCountDownTimer(@NonNull ProLifetimeFragment fragment, long millis) {
        // The 1000 ms interval gives one onTick per second. When the time runs out, onFinish hides
        // the whole timer layout.
        super(millis, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.layoutOfferTimer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The time left is split into days, hours, minutes and seconds, removing each whole unit
        // before taking the next. For example, 90,061,000 ms leaves 3,661,000 after one day, then
        // 61,000 after one hour, then 1,000 after one minute, and shows 1, 1, 1, 1.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

        long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(min);

        long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        fragment.binding.tvTimeDay.setText(String.valueOf(days));
        fragment.binding.tvTimeHour.setText(String.valueOf(hours));
        fragment.binding.tvTimeMinute.setText(String.valueOf(min));
        fragment.binding.tvTimeSecond.setText(String.valueOf(sec));

        // With under a day left, the day value, its separator and its label are hidden, so only
        // hours, minutes and seconds show.
        if (days == 0) {
            fragment.binding.tvTimeDay.setVisibility(View.GONE);
            fragment.binding.tvColonD.setVisibility(View.GONE);
            fragment.binding.tvDay.setVisibility(View.GONE);
        }
    }
}
