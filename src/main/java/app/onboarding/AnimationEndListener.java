package app.onboarding;

import android.view.animation.Animation;

/**
 * Marks the fragment busy during a transition, then shows the current screen.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final CourseIntroFragment owner;

    public AnimationEndListener(CourseIntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.owner.isBusy = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CourseIntroFragment owner = this.owner;
        // Both flags are cleared before loadScreen so that it sees the idle state and a
        // non-forward direction.
        owner.isBusy = false;
        owner.isForward = false;
        owner.loadScreen();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
