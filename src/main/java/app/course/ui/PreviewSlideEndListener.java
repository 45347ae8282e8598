/*
 * Marks the preview activity as animating while a slide runs, then on end clears its animating and
 * going-back flags and re-renders the current screen.
 */
package app.course.ui;

import android.view.animation.Animation;

import com.torlania.java.modules.course.CoursePreviewActivity;

public final class PreviewSlideEndListener implements Animation.AnimationListener {
    public final CoursePreviewActivity activity;

    public PreviewSlideEndListener(CoursePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.isAnimating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.isAnimating = false;
        activity.goingBack = false;
        // Both flags are already false here, so any read of them during rendering sees no
        // animation running.
        activity.renderCurrentScreen();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
