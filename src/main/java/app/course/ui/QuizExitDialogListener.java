/*
 * Quiz counterpart of the course exit handler: the negative button (-2) dismisses the dialog, the
 * positive button (-1) calls finishQuiz(false), and other button values are ignored.
 */
package app.course.ui;

import android.content.DialogInterface;

import com.torlania.java.modules.course.QuizActivity;

public final class QuizExitDialogListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizExitDialogListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QuizActivity quizActivity = this.activity;
        if (which != -2) {
            if (which == -1) {
                quizActivity.finishQuiz(false);
            }
        } else {
            dialogInterface.dismiss();
        }
    }
}
