package app.util;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Forwards a click only if more than 700 ms have passed since the last forwarded one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    /**
     * Starts at 0, so the first click is always forwarded.
     */
    public long lastClickTime = 0;

    public DebouncedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // A click exactly 700 ms after the last forwarded one is dropped. Dropped clicks do not
        // restart the window.
        if ((currentTime - lastClickTime) > 700) {
            listener.onClick(v);
            lastClickTime = currentTime;
        }
    }
}
