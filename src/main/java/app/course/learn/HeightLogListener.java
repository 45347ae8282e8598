/*
 * Logs the measured height of an ongoing subtopic card after a global layout pass, removing itself
 * first so later layout passes log nothing more.
 */
package app.course.learn;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class HeightLogListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SubtopicAdapter.OngoingViewHolder holder;

    public HeightLogListener(SubtopicAdapter.OngoingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        holder.binding
                .cardBackground
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        Log.d("Height", "Hide: " + holder.binding.cardBackground.getMeasuredHeight());
    }
}
