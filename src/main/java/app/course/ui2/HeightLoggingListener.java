/*
 * Logs the measured height of an ongoing-subtopic card once, after layout. It reads the height
 * inside the global layout callback because measurement is done by then, and it unregisters itself
 * first so that later layout passes do not log again.
 */
package app.course.ui2;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class HeightLoggingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SubtopicAdapter.OngoingSubtopicViewHolder holder;

    public HeightLoggingListener(SubtopicAdapter.OngoingSubtopicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        SubtopicAdapter.OngoingSubtopicViewHolder ongoingSubtopicViewHolder = this.holder;
        ongoingSubtopicViewHolder.binding.cardBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int measuredHeight = this.holder.binding.cardBackground.getMeasuredHeight();
        Log.d("Height", "Hide: " + measuredHeight);
    }
}
