/*
 * Animation listener for a question view's exit animation. When the animation ends, it has the
 * QuizFragment load the question at its already-advanced currentIndex; start and repeat are
 * ignored.
 */
package app.course.ui;

import android.view.animation.Animation;

public final class QuizNextListener implements Animation.AnimationListener {
    public final QuizFragment quizFragment;

    public QuizNextListener(QuizFragment fragment) {
        this.quizFragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        QuizFragment fragment = this.quizFragment;
        // loadCurrentQuestion removes the animated view, so the old question disappears only after
        // its exit animation finishes.
        fragment.loadCurrentQuestion();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
