/*
 * Course-screen click wrapper: a click turns off the activity's blur, dismisses the bottom sheet,
 * passes the click on to the delegate, then restores the window flags.
 */
package app.course.ui;

import android.view.View;

import com.torlania.java.modules.course.CourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseFullscreenClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final View.OnClickListener delegate;

    public final BottomSheetDialog bottomSheet;

    public CourseFullscreenClickListener(CourseActivity courseActivity, View.OnClickListener onClickListener, BottomSheetDialog sheetDialog) {
        this.activity = courseActivity;
        this.delegate = onClickListener;
        this.bottomSheet = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        CourseActivity courseActivity = this.activity;
        View.OnClickListener onClickListener = this.delegate;
        BottomSheetDialog sheetDialog = this.bottomSheet;
        // Mirrors CourseShowListener, which switches this same blur on in onShow.
        courseActivity.binding.blurView.setBlurEnabled(false);
        // The isShowing guard means a click while the sheet is already closed skips dismiss.
        if (sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // A null delegate is allowed, and the blur, sheet and window cleanup still runs.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // Re-enter immersive full-screen mode.
        courseActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
