/*
 * Listener for the final onboarding page animation. While the animation plays, the continue button
 * is held off unless a sync is already running. When it ends, the button is turned back on, and
 * Google sign-in starts if neither a pending offer nor a sync is active.
 */
package app.onboarding;

import android.animation.Animator;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

public final class ContinueButtonAnimListener implements Animator.AnimatorListener {
    public final OnBoardingActivity activity;

    public ContinueButtonAnimListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (!activity.isSyncing) {
            activity.disableContinueButton();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        final OnBoardingActivity activity = this.activity;
        activity.enableContinueButton();

        if (!(activity.hasPendingOffer || activity.isSyncing)) {
            // The flag is set before sign-in starts, so a later start or end of the animation sees
            // it: the button is no longer disabled and sign-in is not launched twice.
            activity.isSyncing = true;
            activity.startGoogleSignIn();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
