package app.billing.offers;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

/**
 * Ticks once per second, splitting the remaining time into days, hours, minutes and seconds.
 */
public final class OfferCountdownTimer extends CountDownTimer {

    public final TextView days;
    public final TextView hours;
    public final TextView minutes;
    public final TextView seconds;
    public final TextView daysTitle;
    public final TextView daysSeparator;
    public final RelativeLayout rlCountdown;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param days           tv days
     * @param hours          tv hours
     * @param minutes        tv minutes
     * @param seconds        tv seconds
     * @param daysTitle      tv days title
     * @param daysSeparator  tv days separator
     * @param rlCountdown    rl countdown
     */
    public OfferCountdownTimer(long millisInFuture, TextView days, TextView hours, TextView minutes, TextView seconds, TextView daysTitle, TextView daysSeparator, RelativeLayout rlCountdown) {
        // One second interval, so the seconds field changes once per tick.
        super(millisInFuture, 1000L);
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.daysTitle = daysTitle;
        this.daysSeparator = daysSeparator;
        this.rlCountdown = rlCountdown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        // Each unit is removed before the next is computed, so fields never double count; 90061000
        // ms gives 1 day, 1 hour, 1 minute, 1 second.
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

        final long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        this.days.setText(String.valueOf(days));
        this.hours.setText(String.valueOf(hours));
        this.minutes.setText(String.valueOf(minutes));
        this.seconds.setText(String.valueOf(seconds));

        // Once hidden the days views are never shown again by this timer.
        if (days == 0) {
            // the last segment to go, hide the days UI parts
            this.days.setVisibility(View.GONE);
            this.daysTitle.setVisibility(View.GONE);
            this.daysSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        // The whole countdown block disappears when time runs out.
        this.rlCountdown.setVisibility(View.GONE);
    }
}
