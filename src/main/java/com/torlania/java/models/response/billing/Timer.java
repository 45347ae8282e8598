/*
 * A Gson model of the countdown nested in ProScreen. The primitive fields default to 0 when their
 * keys are missing, while timerIcon stays null.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

/**
 * Countdown of an offer: its end (epoch seconds), colours (ARGB) and icon.
 */
public class Timer {
    /**
     * In epoch seconds, so comparing it with System.currentTimeMillis() needs a factor of 1000: an
     * end of 1000 s is 1000000 ms.
     */
    @SerializedName("discount_timer")
    private long discountTimer;
    @SerializedName("timer_color")
    private int timerColor;
    @SerializedName("timer_text_color")
    private int timerTextColor;
    @SerializedName("timer_icon")
    private String timerIcon;

    public long getDiscountTimer() {
        return discountTimer;
    }

    public int getTimerColor() {
        return timerColor;
    }

    public int getTimerTextColor() {
        return timerTextColor;
    }

    public String getTimerIcon() {
        return timerIcon;
    }
}
