/*
 * Ties the end of an animation to QuizFragment.loadCurrentQuestion, so the current question is
 * loaded only after the animation has finished; start and repeat events are ignored.
 */
package app.course.ui;

import android.view.animation.Animation;

public final class QuizAnimationListener implements Animation.AnimationListener {

    public final QuizFragment quizFragment;

    public QuizAnimationListener(QuizFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        QuizFragment quizFragment = this.quizFragment;
        quizFragment.loadCurrentQuestion();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
