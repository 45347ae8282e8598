/*
 * Animator listener that enables QuizResultFragment's action button when the attached animation
 * starts. End, cancel and repeat do nothing.
 */
package app.course.ui;

import android.animation.Animator;

public final class ReenableButtonListener implements Animator.AnimatorListener {
    public final QuizResultFragment fragment;

    public ReenableButtonListener(QuizResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The binding is read at start time, so the fragment's view must be bound by then. An
        // animation cancelled before it starts leaves the button as it was.
        this.fragment.binding.buttonAction.setEnabled(true);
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
