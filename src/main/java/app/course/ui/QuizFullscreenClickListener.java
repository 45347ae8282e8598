/*
 * Quiz-screen click wrapper: each click disables the quiz activity's blur, closes the bottom sheet
 * if it is open, forwards the click to the optional delegate, then restores the window flags.
 */
package app.course.ui;

import android.view.View;

import com.torlania.java.modules.course.QuizActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuizFullscreenClickListener implements View.OnClickListener {
    public final QuizActivity activity;

    public final View.OnClickListener delegate;

    public final BottomSheetDialog bottomSheet;

    public QuizFullscreenClickListener(QuizActivity quizActivity, View.OnClickListener onClickListener, BottomSheetDialog sheetDialog) {
        this.activity = quizActivity;
        this.delegate = onClickListener;
        this.bottomSheet = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        View.OnClickListener onClickListener = this.delegate;
        BottomSheetDialog sheetDialog = this.bottomSheet;
        // Reverses QuizShowListener, which turns this blur on when a dialog shows.
        quizActivity.binding.blurView.setBlurEnabled(false);
        if (sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // With a null delegate, the click only performs the cleanup.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // Re-enter immersive full-screen mode.
        quizActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
