package app.course.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches on the info screen's scroll area to its tap detector (a tap shows the next
 * part of the screen), without taking them from the scrolling.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final InfoContentView2 contentView;

    public ScrollTouchListener(InfoContentView2 contentView) {
        this.contentView = contentView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        contentView.gestureDetector.onTouchEvent(event);
        return false;
    }
}
