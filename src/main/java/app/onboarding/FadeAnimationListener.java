/*
 * Links a slide's outgoing animation to IntroSlidesFragment: animating is true while it runs, and
 * when it ends the flags are cleared and the fragment builds the current screen.
 */
package app.onboarding;

import android.view.animation.Animation;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final IntroSlidesFragment fragment;

    public FadeAnimationListener(IntroSlidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        fragment.animating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        fragment.animating = false;
        // Resetting enterAnimation makes the next advance load R.anim.exit.
        fragment.enterAnimation = false;
        fragment.showCurrentScreen();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
