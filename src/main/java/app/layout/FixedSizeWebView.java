/*
 * A WebView whose measured size ignores the parent's constraints. Each side is a fixed size in dp
 * when nonzero, and otherwise a percentage of the display's size in pixels. onMeasure lets WebView
 * measure first, then recomputes measuredSize and overrides the result. Scroll bars, fading edges
 * and overscroll glow are turned off, and the background is transparent.
 */
package app.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebView;

@SuppressLint("ViewConstructor")
public final class FixedSizeWebView extends WebView {
    /**
     * Last computed size in pixels, overwritten on each measure.
     */
    public final Point measuredSize = new Point();
    public int fixedWidth; // dp
    public int fixedHeight; // dp
    public int widthPercent; // % of device width
    public int heightPercent; // % of device height

    @SuppressLint("ResourceType")
    public FixedSizeWebView(Context context, int width, int height, int wPercent, int hPercent) {
        super(context);
        fixedWidth = width;
        fixedHeight = height;
        widthPercent = wPercent;
        heightPercent = hPercent;
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setBackgroundColor(0);
        setId(188293);
    }

    public final void updateSize() {
        // Zero dp selects the percent rule. For example, fixedWidth 200 at density 2.0 gives 400
        // px, and fixedWidth 0 with widthPercent 50 on a 1080 px wide display gives 540 px.
        if (fixedWidth != 0) {
            measuredSize.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fixedWidth, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            measuredSize.x = (int) (dm.widthPixels * widthPercent / 100f);
        }
        if (fixedHeight != 0) {
            measuredSize.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fixedHeight, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            measuredSize.y = (int) (dm.heightPixels * heightPercent / 100f);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Display metrics are read on every measure, so a change in density or display size is
        // picked up on the next layout.
        updateSize();
        setMeasuredDimension(measuredSize.x, measuredSize.y);
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }
}
