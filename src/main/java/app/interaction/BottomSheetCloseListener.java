package app.interaction;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.learn.CourseIndexFragment;

/**
 * Closes a sheet of the course index (kind 2: the "complete the course first" sheet) and takes the
 * blur away again.
 */
public final class BottomSheetCloseListener implements View.OnClickListener {
    public final CourseIndexFragment fragment;
    public final BottomSheetDialog dialog;
    public final int kind;

    public BottomSheetCloseListener(CourseIndexFragment fragment, BottomSheetDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.blurView.setBlurEnabled(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
