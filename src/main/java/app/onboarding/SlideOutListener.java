/*
 * Animator listener attached to page two's animation. When that animation ends, it plays the
 * follow-up animationPageTwoEnd and stops the other page animations listed. The start, cancel and
 * repeat hooks do nothing.
 */
package app.onboarding;

import android.animation.Animator;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

public final class SlideOutListener implements Animator.AnimatorListener {
    public final OnBoardingActivity activity;

    public SlideOutListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        final OnBoardingActivity activity = this.activity;
        activity.stopAnimation(activity.binding.animationIntro);
        activity.stopAnimation(activity.binding.animationPageOne);
        activity.stopAnimation(activity.binding.animationPageTwo);
        // animationPageTwoEnd is played only from here, since selecting page 2 stops it; it
        // therefore starts just after page two's first animation finishes.
        activity.playAnimation(activity.binding.animationPageTwoEnd);
        activity.stopAnimation(activity.binding.animationPageThree);
        activity.stopAnimation(activity.binding.animationPageFour);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
