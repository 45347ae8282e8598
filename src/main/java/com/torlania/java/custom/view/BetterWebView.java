package com.torlania.java.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view for output pages inside pagers and scroll views: while touched it keeps its parents
 * from taking the gesture, so the page itself scrolls.
 */
public class BetterWebView extends WebView {

    public BetterWebView(Context context) {
        super(context);
    }

    public BetterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        return super.onTouchEvent(event);
    }
}
