/*
 * Counts the offer down once a second on ProLifetimeFragment's binding, splitting the remaining
 * time into days, hours, minutes and seconds, and hides the offer layout when time runs out.
 */
package app.billing.offers;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

public final class OfferCountDownTimer extends CountDownTimer {

    public final ProLifetimeFragment fragment;

    public OfferCountDownTimer(ProLifetimeFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millis) {
        // Each unit is taken off before the next is computed, e.g. 93,784,000 ms gives 1 day, then
        // 7,384,000 ms gives 2 hours, 184,000 ms gives 3 minutes and 4,000 ms gives 4 seconds.
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        fragment.binding.tvTimeDay.setText(String.valueOf(days));
        fragment.binding.tvTimeHour.setText(String.valueOf(hours));
        fragment.binding.tvTimeMinute.setText(String.valueOf(minutes));
        fragment.binding.tvTimeSecond.setText(String.valueOf(seconds));

        // Hide Days Labels
        if (days == 0) {
            // Days only fall as the count goes on, and this code never makes the day labels
            // visible again once hidden.
            fragment.binding.tvTimeDay.setVisibility(View.GONE);
            fragment.binding.tvColonD.setVisibility(View.GONE);
            fragment.binding.tvDay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        // INVISIBLE keeps the layout's space in the screen, unlike GONE.
        fragment.binding.offerLayout.setVisibility(View.INVISIBLE);
    }
}
