/*
 * Handles the close button of the course-completion bottom sheet by turning off the fragment's
 * background blur, then dismissing the sheet.
 */
package app.course.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompleteDialogDismissListener implements View.OnClickListener {
    public final CourseIndexFragment fragment;
    public final BottomSheetDialog dialog;

    public CompleteDialogDismissListener(CourseIndexFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CourseIndexFragment courseIndexFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        courseIndexFragment.binding.blurView.setBlurEnabled(false);
        // The isShowing check makes a tap after the sheet is gone do nothing beyond turning the
        // blur off.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
