/*
 * Marks the preview activity as animating while an animation runs; when it ends, it clears the
 * animating and going-back flags, marks a screen transition as pending, and shows the last-page
 * layout in the activity's container.
 */
package app.course.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import com.torlania.java.modules.course.CoursePreviewActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PreviewLastPageListener implements Animation.AnimationListener {
    public final CoursePreviewActivity activity;

    public PreviewLastPageListener(CoursePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.isAnimating = true;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.isAnimating = false;
        activity.goingBack = false;
        activity.screenTransitionPending = true;
        // Clearing first leaves the inflated last page as the container's only child; inflating
        // with a null parent drops the layout root's XML layout params.
        activity.binding.layoutContainer.removeAllViews();
        activity.binding.layoutContainer.addView(LayoutInflater.from(activity)
                .inflate(R.layout.layout_preview_last_page, null));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
