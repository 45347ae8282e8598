package com.torlania.java.modules.home;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Counts down the wait before a new OTP may be asked for, showing minutes and seconds. When it
 * ends the timer row is hidden and the resend link shown again.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public static final long OTP_WAIT_MILLIS = TimeUnit.MINUTES.toMillis(2);

    public final TextView minutesView;
    public final TextView secondsView;
    public final TextView resendView;
    public final View timerLayout;

    public OtpCountDownTimer(TextView minutesView, TextView secondsView, TextView resendView, View timerLayout) {
        super(OTP_WAIT_MILLIS, 1000);
        this.minutesView = minutesView;
        this.secondsView = secondsView;
        this.resendView = resendView;
        this.timerLayout = timerLayout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes));
        minutesView.setText(String.format(Locale.US, "%02d", minutes));
        secondsView.setText(String.format(Locale.US, "%02d", seconds));
    }

    @Override
    public void onFinish() {
        timerLayout.setVisibility(View.GONE);
        resendView.setVisibility(View.VISIBLE);
    }
}
