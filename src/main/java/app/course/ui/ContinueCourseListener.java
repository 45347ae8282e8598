package app.course.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.learn.CourseIndexFragment;

/**
 * "Continue course" on the course index's "complete the course first" sheet (kind 2): the sheet
 * closes and the index scrolls to the topic being learned.
 */
public final class ContinueCourseListener implements View.OnClickListener {
    public final CourseIndexFragment fragment;
    public final BottomSheetDialog dialog;
    public final int kind;

    public ContinueCourseListener(CourseIndexFragment fragment, BottomSheetDialog dialog, int kind) {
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
        if (fragment.scrollPosition != -1) {
            fragment.binding.recyclerView.smoothScrollToPosition(fragment.scrollPosition);
        }
    }
}
