/*
 * Listener for a CoursePreviewActivity page animation that shows the closing preview page: while
 * it runs the activity's isAnimating is true; at the end goingBack is cleared,
 * screenTransitionPending is set and the container's views are replaced by the inflated last-page
 * layout.
 */
package app.course.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import com.torlania.java.modules.course.CoursePreviewActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LastPageAnimationListener implements Animation.AnimationListener {
    public final CoursePreviewActivity activity;

    public LastPageAnimationListener(CoursePreviewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.isAnimating = false;
        this.activity.goingBack = false;
        this.activity.screenTransitionPending = true;

        this.activity.binding.layoutContainer.removeAllViews();
        CoursePreviewActivity context = this.activity;
        // Inflated with a null parent, so the root's layout_ attributes are ignored and addView
        // applies default layout params.
        this.activity.binding.layoutContainer.addView(LayoutInflater.from(context).inflate(R.layout.layout_preview_last_page, null));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.activity.isAnimating = true;
    }
}
