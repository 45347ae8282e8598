/*
 * Wraps a click listener so that a click is forwarded only when more than 700 ms of
 * animation-clock time have passed since the last forwarded one.
 */
package app.glide;

import android.view.View;
import android.view.animation.AnimationUtils;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public long lastClickTime = 0;

    public DebouncedClickListener(View.OnClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = AnimationUtils.currentAnimationTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (elapsedTime > 700) // ignore clicks within 700 milliseconds of the last handled one
        {
            listener.onClick(v);
            // Updated only on forwarded clicks, so after a handled click at 1000 a tap at 1500 is
            // dropped and one at 2000 passes.
            lastClickTime = currentClickTime;
        }
    }
}
