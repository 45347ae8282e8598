/*
 * Listener for a CoursePreviewActivity page animation: isAnimating is true while it runs, and at
 * the end goingBack is cleared and renderCurrentScreen is called, so the next screen appears only
 * once the animation is over.
 */
package app.course.ui;

import android.view.animation.Animation;

import com.torlania.java.modules.course.CoursePreviewActivity;

public final class PreviewPageAnimationListener implements Animation.AnimationListener {

    public final CoursePreviewActivity activity;

    public PreviewPageAnimationListener(CoursePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.isAnimating = false;
        this.activity.goingBack = false;
        this.activity.renderCurrentScreen();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.activity.isAnimating = true;
    }
}
