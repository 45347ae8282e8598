/*
 * Counts down for the quiz page indicator, writing the remaining minutes and seconds into two
 * TextViews each tick and blinking a colon between them; when the count ends it asks the
 * indicator's listener, which must be a QuizFragment, to show the result.
 */
package com.torlania.java.custom.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.course.ui.QuizFragment;

public class IndicatorTimer extends CountDownTimer {

    public final TextView minuteText, secondText, colon;
    public final PageIndicatorQuizView quizView;

    public IndicatorTimer(PageIndicatorQuizView view, long millisInFuture, long countDownInterval,
                          TextView minuteText, TextView secondText, TextView colon) {
        super(millisInFuture, countDownInterval);
        this.quizView = view;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.colon = colon;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Peels off days, then hours, then minutes, so seconds are what is left; only minutes and
        // seconds are shown, unpadded, so 3,725,000 ms (1 h 2 min 5 s) displays 2 and 5.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        minuteText.setText(String.valueOf(minutes));
        secondText.setText(String.valueOf(seconds));
        // Toggling each tick makes the colon blink once per second at a 1000 ms interval.
        if (colon.getVisibility() == View.VISIBLE) {
            colon.setVisibility(View.INVISIBLE);
        } else {
            colon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        if (quizView.listener != null)
            ((QuizFragment) quizView.listener).showResult();
    }
}
