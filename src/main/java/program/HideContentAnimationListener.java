package program;

import android.view.View;
import android.view.animation.Animation;

import com.torlania.java.modules.course.programs.ProgramDetailActivity;

/**
 * When the hide animation starts, the content becomes invisible and the overlay appears at once.
 * dropdownExpanded becomes true only at the end, so it still reads false while the animation runs.
 */
public final class HideContentAnimationListener implements Animation.AnimationListener {
    public final ProgramDetailActivity activity;

    public HideContentAnimationListener(ProgramDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.dropdownExpanded = true;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.activity.binding.contentView.setVisibility(View.INVISIBLE);
        this.activity.binding.slideupDropdown.setVisibility(View.VISIBLE);
    }
}
