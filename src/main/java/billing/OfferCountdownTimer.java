/*
 * Counts down an offer deadline once per second, splitting the remaining time into days, hours,
 * minutes and seconds for four text views. The days view, its label and its separator are hidden
 * once less than a day remains, and the whole container is hidden when the timer finishes. Like
 * any CountDownTimer, it runs only after start() is called.
 */
package billing;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {

    public final TextView daysView;
    public final TextView hoursView;
    public final TextView minutesView;
    public final TextView secondsView;
    public final TextView daysLabel;
    public final TextView daysSeparator;
    public final RelativeLayout container;

    public OfferCountdownTimer(long millisInFuture, TextView daysView, TextView hoursView,
                               TextView minutesView, TextView secondsView, TextView daysLabel,
                               TextView daysSeparator, RelativeLayout container) {
        super(millisInFuture, 1000);
        this.daysView = daysView;
        this.hoursView = hoursView;
        this.minutesView = minutesView;
        this.secondsView = secondsView;
        this.daysLabel = daysLabel;
        this.daysSeparator = daysSeparator;
        this.container = container;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is taken off the remainder before the next is computed; for example, 90061000
        // ms gives 1 day, leaving 3661000 ms, which gives 1 hour, 1 minute and 1 second.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        // Update TextViews
        daysView.setText(String.valueOf(days));
        // Values are written without zero padding, so 5 seconds shows as 5, not 05.
        hoursView.setText(String.valueOf(hours));
        minutesView.setText(String.valueOf(minutes));
        secondsView.setText(String.valueOf(seconds));

        if (days == 0) {
            daysView.setVisibility(View.GONE);
            daysLabel.setVisibility(View.GONE);
            daysSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        container.setVisibility(View.GONE);
    }
}
