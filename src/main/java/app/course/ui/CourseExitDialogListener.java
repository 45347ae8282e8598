/*
 * Button handler for a course dialog: the negative button (-2) only dismisses it, the positive
 * button (-1) calls finishCourse(false) on the activity, and any other button value does nothing.
 */
package app.course.ui;

import android.content.DialogInterface;

import com.torlania.java.modules.course.CourseActivity;

public final class CourseExitDialogListener implements DialogInterface.OnClickListener {

    public final CourseActivity activity;

    public CourseExitDialogListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CourseActivity courseActivity = this.activity;
        if (which != -2) {
            if (which == -1) {
                courseActivity.finishCourse(false);
            }
        } else {
            dialogInterface.dismiss();
        }
    }
}
