/*
 * Handles the closing animation and mirrors the enter listener. Nothing changes until the
 * animation ends, so the dropdown stays visible throughout. At the end the content view is shown
 * again, the dropdown is removed from layout with GONE, and dropdownExpanded is reset to false.
 */
package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

import com.torlania.java.modules.course.programs.ProgramDetailActivity;

public final class ProgramDetailExitListener implements Animation.AnimationListener {

    public final ProgramDetailActivity activity;

    public ProgramDetailExitListener(ProgramDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.binding.contentView.setVisibility(View.VISIBLE);
        activity.binding.slideupDropdown.setVisibility(View.GONE);
        activity.dropdownExpanded = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
