/*
 * Counts down 12 minutes in one-second ticks, writing the remaining minutes and seconds into two
 * text views and blinking a colon by toggling its visibility on each tick. When time runs out it
 * calls onTimeUp on the quiz view's listener.
 */
package com.torlania.java.custom.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.course.ui.QuizFragment;

import java.util.concurrent.TimeUnit;

public final class QuizCountdownTimer extends CountDownTimer {
    public final PageIndicatorQuizView quizView;
    public final TextView minuteText;
    public final TextView secondText;
    public final TextView colonText;

    public QuizCountdownTimer(PageIndicatorQuizView view, TextView minuteText, TextView secondText, TextView colonText) {
        // 12 minutes, ticking every second
        super(720000L, 1000L);
        this.quizView = view;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.colonText = colonText;
    }

    @Override
    public final void onFinish() {
        // Without a listener the finish is ignored; any listener set must be a QuizFragment for
        // the cast to succeed.
        if (quizView.indicatorListener != null) {
            ((QuizFragment) quizView.indicatorListener).onTimeUp();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Days and hours are removed first so minute holds only the remainder; from a 12-minute
        // start both are 0. For example, 125000 ms gives minute 2, leaving 5000 ms, so second is
        // 5.
        long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        millisUntilFinished -= TimeUnit.DAYS.toMillis(day);

        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hour);

        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minute);

        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        // Values are not zero-padded, so five seconds shows as "5".
        minuteText.setText(String.valueOf(minute));
        secondText.setText(String.valueOf(second));
        if (colonText.getVisibility() == View.VISIBLE) {
            colonText.setVisibility(View.INVISIBLE);
        } else {
            colonText.setVisibility(View.VISIBLE);
        }
    }

}
