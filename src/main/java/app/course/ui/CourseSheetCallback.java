package app.course.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.course.CourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CourseSheetCallback extends BottomSheetBehavior.c_2 {
    public final CourseActivity activity;

    public CourseSheetCallback(CourseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(@NonNull View view) {
    }

    @Override
    public final void c(@NonNull View view, int state) {
        // Only a collapse is handled. The behavior is looked up from the sheet view when the
        // activity holds none, and cleared again below, so each collapse looks it up afresh.
        if (state != BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        if (activity.bottomSheetBehavior == null) {
            activity.bottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        activity.bottomSheetBehavior.l(0);
        activity.binding.courseSheet.setExpanded(false);
        activity.bottomSheetBehavior = null;
    }
}
