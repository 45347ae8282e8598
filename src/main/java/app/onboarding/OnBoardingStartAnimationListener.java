/*
 * Links the page-four animation to sign-in. While the animation plays a loading state is shown.
 * When it ends the loading is cleared and Google sign-in starts, unless billingAvailable or
 * isLastPageSkipped is already set.
 */
package app.onboarding;

import android.animation.Animator;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

public final class OnBoardingStartAnimationListener implements Animator.AnimatorListener {

    public final OnBoardingActivity activity;

    public OnBoardingStartAnimationListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        this.activity.resetLoadingState();
        if (!this.activity.isLastPageSkipped && !this.activity.billingAvailable) {
            // The flag is set before sign-in starts, so a later replay of the animation neither
            // shows loading again nor starts a second sign-in.
            this.activity.billingAvailable = true;
            this.activity.startGoogleSignIn();
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
        if (!this.activity.billingAvailable) {
            this.activity.showLoadingState();
        }
    }
}
