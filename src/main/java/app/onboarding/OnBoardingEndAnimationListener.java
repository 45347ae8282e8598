/*
 * When the page-two animation finishes, switches the onboarding screen so that the page-two end
 * animation is the only one of its six animation views still shown. OnBoardingPageChangeListener
 * attaches a fresh instance to animationPageTwo each time page 2 is selected, and only
 * onAnimationEnd acts.
 */
package app.onboarding;

import android.animation.Animator;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

public final class OnBoardingEndAnimationListener implements Animator.AnimatorListener {

    public final OnBoardingActivity activity;

    public OnBoardingEndAnimationListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        // animationPageTwo, whose finish triggers this callback, is hidden along with the others
        // and replaced by animationPageTwoEnd.
        this.activity.hideAnimation(this.activity.binding.animationIntro);
        this.activity.hideAnimation(this.activity.binding.animationPageOne);
        this.activity.hideAnimation(this.activity.binding.animationPageTwo);
        this.activity.showAnimation(this.activity.binding.animationPageTwoEnd);
        this.activity.hideAnimation(this.activity.binding.animationPageThree);
        this.activity.hideAnimation(this.activity.binding.animationPageFour);
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
