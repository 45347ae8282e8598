/*
 * Enables the fragment's button as soon as the attached animator starts; the end, cancel and
 * repeat callbacks do nothing, so the button stays enabled afterwards.
 */
package app.course.ui;

import android.animation.Animator;

public final class InitQuizAnimListener implements Animator.AnimatorListener {
    public final InitQuizFragment fragment;

    public InitQuizAnimListener(InitQuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        fragment.binding.button.setEnabled(true);
    }

    @Override public final void onAnimationCancel(Animator animator) {}
    @Override public final void onAnimationEnd(Animator animator) {}
    @Override public final void onAnimationRepeat(Animator animator) {}

}
