package app.onboarding;

import android.animation.Animator;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

/**
 * Chains animations on page 2: when step 2 ends, step 3 plays alone with all others stopped.
 */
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
        activity.stopAnimation(activity.binding.animationStep0);
        activity.stopAnimation(activity.binding.animationStep1);
        activity.stopAnimation(activity.binding.animationStep2);
        activity.playAnimation(activity.binding.animationStep3);
        activity.stopAnimation(activity.binding.animationStep4);
        activity.stopAnimation(activity.binding.animationStep5);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
