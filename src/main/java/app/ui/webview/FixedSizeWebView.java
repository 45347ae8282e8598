/*
 * A WebView that sets its own size instead of following the parent's measure specs. Each pass sets
 * width and height from a fixed dp value, or from a percentage of the screen when that dp value is
 * 0. Scrollbars, fading edges and overscroll are turned off, and the background is transparent.
 */
package app.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebView;

@SuppressLint("ViewConstructor")
public final class FixedSizeWebView extends WebView {
    /**
     * Reused on every pass; holds the last computed size in pixels.
     */
    public final Point size = new Point();
    public int widthDp;
    public int heightDp;
    /**
     * The percentages only apply when the matching dp value is 0.
     */
    public int widthPercent;
    public int heightPercent;

    @SuppressLint("ResourceType")
    public FixedSizeWebView(Context context, int widthDp, int heightDp, int widthPercent, int heightPercent) {
        super(context);

        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setBackgroundColor(Color.TRANSPARENT);
        setId(188293);
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    // A non-zero dp size wins; otherwise the size is a percentage of the screen.
    public final void updateSize() {
        if (widthDp != 0) {
            // For example, 200 dp at a display density of 2.0 gives 400 px.
            size.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // For example, a screen 1080 px wide at 50 percent gives 54000 / 100.0 = 540 px.
            size.x = (int) (metrics.widthPixels * widthPercent / 100.0f);
        }

        if (heightDp != 0) {
            size.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // If both heightDp and heightPercent are 0, the height becomes 0.
            size.y = (int) (metrics.heightPixels * heightPercent / 100.0f);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first to meet the View contract. Its result is then overwritten, so
        // the parent's specs have no effect on the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateSize();
        setMeasuredDimension(size.x, size.y);
    }
}
