/*
 * Turns on the course index fragment's background blur as a dialog appears;
 * CompleteDialogDismissListener turns it off again.
 */
package app.course.ui2;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CourseIndexFragment fragment;

    public DialogShowListener(CourseIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CourseIndexFragment courseIndexFragment = this.fragment;
        courseIndexFragment.binding.blurView.setBlurEnabled(true);
    }
}
