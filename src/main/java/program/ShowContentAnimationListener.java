package program;

import android.view.View;
import android.view.animation.Animation;

import com.torlania.java.modules.course.programs.ProgramDetailActivity;

/**
 * Content and overlay swap back only when the show animation ends. Until then the overlay stays
 * visible and dropdownExpanded stays true.
 */
public final class ShowContentAnimationListener implements Animation.AnimationListener {
    public final ProgramDetailActivity activity;

    public ShowContentAnimationListener(ProgramDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.binding.contentView.setVisibility(View.VISIBLE);
        this.activity.binding.slideupDropdown.setVisibility(View.GONE);
        this.activity.dropdownExpanded = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
