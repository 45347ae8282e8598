/*
 * Draws a row of page bars with close, share and mic buttons and reports taps through a
 * four-method listener. setPageCount builds the bars, setCurrentPage moves the dark range and may
 * advance reachedIndex, and refreshIndicators repaints from currentPage. A bar tap acts only when
 * clickable is true, a listener is set and the bar's index is no higher than reachedIndex. The
 * button callbacks ignore clickable and run whenever a listener is set.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class PageIndicatorView extends RelativeLayout implements View.OnClickListener {
    public LinearLayout indicatorLayout;
    public ImageView shareImage, micImage;
    public LinearLayout.LayoutParams barLayoutParams;

    public IndicatorEventListener listener;
    public boolean clickable;

    /**
     * Number of bars built by setPageCount; zero leaves the row empty.
     */
    public int pageCount = 0;
    /**
     * Bars up to this index are dark; -1 means none.
     */
    public int currentPage = -1;
    /**
     * Highest bar index that can be tapped to select a page.
     */
    public int reachedIndex = -1;

    public PageIndicatorView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        clickable = true;

        LayoutInflater.from(getContext()).inflate(R.layout.view_page_indicator, this);

        indicatorLayout = findViewById(R.id.layout_indicator_main);
        ImageView closeImage = findViewById(R.id.image_close);
        shareImage = findViewById(R.id.image_share);
        micImage = findViewById(R.id.image_mic);

        closeImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        micImage.setOnClickListener(this);

        int indicatorPadding = getResources().getDimensionPixelSize(R.dimen.dimen_06);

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
     * Does nothing when the page is unchanged. reachedIndex becomes currentPage only when
     * currentPage is at least maxPageReached: currentPage 4 with maxPageReached 3 sets
     * reachedIndex to 4, while currentPage 2 with maxPageReached 4 leaves it unchanged.
     */
    public void setCurrentPage(int currentPage, int maxPageReached) {
        if (this.currentPage != currentPage) {

            if (currentPage >= maxPageReached)
                reachedIndex = currentPage;

            this.currentPage = currentPage;

            refreshIndicators();
        }
    }

    /**
     * Only bar 0 is drawn dark here and currentPage is not reset; because setCurrentPage skips an
     * unchanged page, bars past 0 stay light until a different page is set or refreshIndicators is
     * called.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;

        // Clearing first keeps repeated calls from stacking old bars beside the new ones.
        indicatorLayout.removeAllViews();

        for (int i = 0; i < this.pageCount; i++) {
            View barView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_page_indicator_bar, indicatorLayout, false);

            View indicatorView = barView.findViewById(R.id.indicator_view);

            // The tag holds the bar's index, unboxed to int in onClick.
            barView.setTag(i);
            barView.setOnClickListener(this);
            // Every bar shares one LayoutParams instance, weight 1, so the bars split the row
            // equally with dimen_06 margins on each side.
            barView.setLayoutParams(barLayoutParams);

            if (i == 0)
                setDarkIndicator(indicatorView);
            else
                setLightIndicator(indicatorView);

            indicatorLayout.addView(barView);
        }
    }

    /**
     * Expects each bar's root to be a ViewGroup whose first child is the indicator; with
     * currentPage 1, bars 0 and 1 turn dark.
     */
    public final void refreshIndicators() {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ViewGroup relativeLayout = (ViewGroup) indicatorLayout.getChildAt(i);
            View indicatorView = relativeLayout.getChildAt(0);

            if (i <= currentPage)
                setDarkIndicator(indicatorView);
            else
                setLightIndicator(indicatorView);
        }
    }

    /**
     * Returns the furthest reachable index, not the page being shown.
     */
    public int getCurrentIndex() {
        return reachedIndex;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void onClick(View view) {
        // The button ids get their own cases; any other view reaching this handler is treated as a
        // bar.
        switch (view.getId()) {
            case R.id.image_close:
                if (listener != null)
                    listener.onClose();
                break;

            case R.id.image_share:
                // Share reports the page currently marked, not a tapped bar.
                if (listener != null)
                    listener.onShareRequested(currentPage);
                break;

            case R.id.image_mic:
                if (listener != null)
                    listener.onMicRequested();
                break;

            default:
                if (clickable && listener != null) {
                    int index = (int) view.getTag();

                    // With reachedIndex 5, tapping bar 2 keeps bars 0 to 5 dark, because
                    // currentPage is set to reachedIndex, and reports index 2 to onPageSelected.
                    if (index <= reachedIndex) {
                        currentPage = reachedIndex;
                        refreshIndicators();
                        listener.onPageSelected(index);
                    }
                }
                break;
        }
    }

    /**
     * Only gates bar taps in onClick; the close, share and mic buttons still respond when this is
     * false.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Changes only the icon; tapping the mic still calls onMicRequested in either state.
     */
    public void setMicEnabled(boolean enable) {
        micImage.setImageResource(enable ? R.drawable.ic_volume_up
                : R.drawable.ic_volume_off);
    }

    public void setOnIndicatorEventListener(IndicatorEventListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setShareVisibility(int visibility) {
        shareImage.setVisibility(visibility);
    }

    /**
     * Implemented by the host to receive bar selections and the close, share and mic button taps.
     */
    public interface IndicatorEventListener {

        void onPageSelected(int index);

        void onShareRequested(int index);

        void onMicRequested();

        void onClose();
    }
}
