/*
 * Handles the opening animation of the detail screen's slide-up dropdown. At the start it hides
 * the content view and shows the dropdown; at the end it sets the activity's dropdownExpanded flag
 * to true. INVISIBLE keeps the content's layout space while the dropdown animates.
 */
package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

import com.torlania.java.modules.course.programs.ProgramDetailActivity;

public final class ProgramDetailEnterListener implements Animation.AnimationListener {

    public final ProgramDetailActivity activity;

    public ProgramDetailEnterListener(ProgramDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.dropdownExpanded = true;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.binding.contentView.setVisibility(View.INVISIBLE);
        activity.binding.slideupDropdown.setVisibility(View.VISIBLE);
    }
}
