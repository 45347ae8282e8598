/*
 * Bottom-sheet callback that acts only when the sheet reaches STATE_COLLAPSED. It then sets the
 * peek height to 0, turns off the activity's blur view and clears the activity's highlightBehavior
 * field. It writes directly into public fields of the CourseActivity it holds, and slide events
 * are ignored.
 */
package app.course.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.course.CourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CourseSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CourseActivity activity;

    public CourseSheetCallback(CourseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View view, int state) {
        if (state != BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        // If the activity has no stored behavior, one is looked up from the sheet view so the peek
        // height can still be reset.
        if (activity.highlightBehavior == null) {
            activity.highlightBehavior = BottomSheetBehavior.from(view);
        }
        activity.highlightBehavior.setPeekHeight(0);
        activity.binding.blurView.setBlurEnabled(false);
        // The field is cleared after use, so the next collapse looks the behavior up again from
        // the view.
        activity.highlightBehavior = null;
    }
}
