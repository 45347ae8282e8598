/*
 * Show handler for quiz dialogs: plays the Lottie animation if one was given and turns on the quiz
 * activity's blur view, which QuizFullscreenClickListener turns off again.
 */
package app.course.ui;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.course.QuizActivity;

public final class QuizShowListener implements DialogInterface.OnShowListener {

    public final QuizActivity activity;
    public final LottieAnimationView animation;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        QuizActivity quizActivity = this.activity;
        LottieAnimationView lottieAnimationView = this.animation;
        // A null animation only skips playback; the blur is still switched on.
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        quizActivity.binding.blurView.setBlurEnabled(true);
    }

    public QuizShowListener(QuizActivity quizActivity, LottieAnimationView lottieAnimationView) {
        this.activity = quizActivity;
        this.animation = lottieAnimationView;
    }
}
