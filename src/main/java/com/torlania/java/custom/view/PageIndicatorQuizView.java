/*
 * Draws a quiz header with a close button, a question counter, a countdown and one bar per
 * question. setupPages builds the bars, sets the counter to the first question and starts a fresh
 * IndicatorTimer, which is cancelled when pages are rebuilt or the view leaves the window. Bar
 * taps and the close button are passed to the listener by casting it to QuizFragment, so any
 * listener set here must be one. currentPage decides which bars are dark, and reachedIndex decides
 * which bars react to taps.
 */
package com.torlania.java.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.course.ui.QuizFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class PageIndicatorQuizView extends RelativeLayout implements View.OnClickListener {
    public View timerView;
    public LinearLayout indicatorLayout;
    public LinearLayout.LayoutParams barLayoutParams;

    public IndicatorEventListener listener;
    public boolean clickable;

    /**
     * Zero-based index of the last question, so the bar count is lastIndex + 1.
     */
    public int lastIndex = 0;
    /**
     * Bars with index up to this value are drawn dark by refreshIndicators; -1 leaves every bar
     * light.
     */
    public int currentPage = -1;
    /**
     * Highest bar index that responds to taps; at -1 no bar responds.
     */
    public int reachedIndex = -1;
    /**
     * Read only when setupPages creates the timer, so changing it later does not affect a timer
     * already running.
     */
    public long millisInFuture = 720000L; // total 12 minutes (12*60s)
    public TextView questionCountText;
    /**
     * Kept so the running countdown can be cancelled before a new one starts or on detach.
     */
    private IndicatorTimer indicatorTimer;

    public PageIndicatorQuizView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        clickable = true;

        // Inflating with this view as root attaches the layout's children here and returns this
        // view itself, so timerView is this view.
        timerView = LayoutInflater.from(getContext()).inflate(R.layout.view_page_indicator_quiz, this);

        indicatorLayout = findViewById(R.id.layout_indicator_main);
        ImageView closeImage = findViewById(R.id.image_close);
        questionCountText = findViewById(R.id.tvQuestions);

        closeImage.setOnClickListener(this);

        int indicatorPadding = getResources().getDimensionPixelSize(R.dimen.dimen_06);

        // Width MATCH_PARENT with weight 1 makes all bars share the row equally; this one instance
        // is reused for every bar.
        barLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
        );
        barLayoutParams.leftMargin = indicatorPadding;
        barLayoutParams.rightMargin = indicatorPadding;
    }

    private void setDarkIndicator(View view) {
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_page_indicator_selected));
    }

    private void setLightIndicator(View view) {
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_page_indicator_normal));
    }

    /**
     * Rebuilds the bars and restarts the timer; for example lastIndex 9 creates bars 0 to 9 and
     * shows "1/10".
     */
    public void setupPages(int lastIndex) {
        this.lastIndex = lastIndex;

        // Clearing first keeps repeated calls from stacking old bars beside the new ones.
        indicatorLayout.removeAllViews();

        for (int i = 0; i < this.lastIndex + 1; i++) {
            View barView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_page_indicator_bar, indicatorLayout, false);

            View indicatorView = barView.findViewById(R.id.indicator_view);

            // The tag is the bar's index, read back in onClick.
            barView.setTag(i);
            barView.setOnClickListener(this);
            barView.setLayoutParams(barLayoutParams);

            if (i == 0) {
                setDarkIndicator(indicatorView);
                // Set only for the first bar, so after setup the counter always reads 1 out of the
                // total.
                questionCountText.setText(String.format(Locale.getDefault(), "%d/%d", i + 1, this.lastIndex + 1));
            } else {
                setLightIndicator(indicatorView);
            }

            indicatorLayout.addView(barView);
        }

        TextView minuteText, secondText, colon;
        minuteText = timerView.findViewById(R.id.tvTimeMinute);
        secondText = timerView.findViewById(R.id.tvTimeSecond);
        colon = timerView.findViewById(R.id.tvColon);
        // Cancelling the previous timer stops two countdowns from writing to the same TextViews.
        if (indicatorTimer != null) indicatorTimer.cancel();
        indicatorTimer = new IndicatorTimer(this, millisInFuture, 1000, minuteText, secondText, colon);
        indicatorTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so onFinish does not fire after the view is gone.
        if (indicatorTimer != null) indicatorTimer.cancel();
    }

    /**
     * Expects each bar's root to be a ViewGroup whose first child is the indicator; with
     * currentPage 2, bars 0 to 2 turn dark and the rest light.
     */
    public final void refreshIndicators() {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ViewGroup relativeLayout = (ViewGroup) indicatorLayout.getChildAt(i);
            View indicatorView = relativeLayout.getChildAt(0);

            if (i <= currentPage) {
                setDarkIndicator(indicatorView);
            } else {
                setLightIndicator(indicatorView);
            }
        }
    }

    /**
     * Returns the furthest reachable index, not the page being shown.
     */
    public int getCurrentIndex() {
        return reachedIndex;
    }

    /**
     * isClickable and setClickable use only this field, which gates bar taps; the close button
     * still works when it is false.
     */
    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void onClick(View view) {
        // Close triggers onBackPressed on the QuizFragment's activity field.
        if (view.getId() == R.id.image_close) {
            if (listener != null)
                ((QuizFragment) listener).activity.onBackPressed();
        } else if (clickable && listener != null) {
            int index = (int) view.getTag();

            // Only bars up to reachedIndex react; with reachedIndex 5, tapping bar 3 darkens bars
            // 0 to 5, then sets the fragment's currentIndex to 2 and answered to true before
            // calling showNextQuestion.
            if (index <= reachedIndex) {
                currentPage = reachedIndex;
                refreshIndicators();
                ((QuizFragment) listener).currentIndex = index - 1;
                ((QuizFragment) listener).answered = true;
                ((QuizFragment) listener).showNextQuestion();
            }
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnIndicatorEventListener(IndicatorEventListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods, so every call on the listener goes through a QuizFragment cast.
     */
    public interface IndicatorEventListener {
    }
}
