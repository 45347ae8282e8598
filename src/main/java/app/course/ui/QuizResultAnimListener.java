/*
 * Enables the fragment's action button as soon as the attached animator starts; the other
 * callbacks do nothing, so the button stays enabled.
 */
package app.course.ui;

import android.animation.Animator;

public final class QuizResultAnimListener implements Animator.AnimatorListener {

    public final QuizResultFragment fragment;

    public QuizResultAnimListener(QuizResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        fragment.binding.buttonAction.setEnabled(true);
    }

    @Override public final void onAnimationEnd(Animator animator) {}
    @Override public final void onAnimationCancel(Animator animator) {}
    @Override public final void onAnimationRepeat(Animator animator) {}
}
