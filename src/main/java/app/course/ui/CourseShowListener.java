/*
 * Runs when a course dialog appears: starts the optional Lottie animation and switches on the
 * activity's blur view, the reverse of what the course click listeners do when the sheet closes.
 */
package app.course.ui;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.course.CourseActivity;

public final class CourseShowListener implements DialogInterface.OnShowListener {

    public final CourseActivity activity;
    public final LottieAnimationView animation;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CourseActivity courseActivity = this.activity;
        LottieAnimationView lottieAnimationView = this.animation;
        // A null animation view is allowed and only skips playback; blur is enabled either way.
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        courseActivity.binding.blurView.setBlurEnabled(true);
    }

    public CourseShowListener(CourseActivity courseActivity, LottieAnimationView lottieAnimationView) {
        this.activity = courseActivity;
        this.animation = lottieAnimationView;
    }
}
