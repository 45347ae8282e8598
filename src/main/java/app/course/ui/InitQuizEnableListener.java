/*
 * Animator listener for InitQuizFragment's button fade. It enables the fragment's binding button
 * as soon as the animation starts, and does nothing on end, cancel or repeat.
 */
package app.course.ui;

import android.animation.Animator;

public final class InitQuizEnableListener implements Animator.AnimatorListener {
    public final InitQuizFragment initFragment;

    public InitQuizEnableListener(InitQuizFragment fragment) {
        this.initFragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The binding is read when the animation starts, so the fragment's view binding must
        // already exist by then.
        this.initFragment.binding.button.setEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
