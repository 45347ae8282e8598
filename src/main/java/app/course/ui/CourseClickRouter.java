/*
 * Click handler shared by two screens that picks its behaviour from kind: 0 casts the host to
 * CourseActivity, and any other value casts it to IntroCourseActivity. Either way, a click turns
 * the host's blur off, closes the bottom sheet if it is still showing, forwards the click to the
 * wrapped listener when there is one, and then restores the window's full-screen flags.
 */
package app.course.ui;

import android.view.View;

import com.torlania.java.modules.course.CourseActivity;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseActivity;

public final class CourseClickRouter implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 is special, so 1, 7 or -3 all take the intro-course
     * path.
     */
    public final int kind;
    /**
     * Must be the activity type that kind selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity host;

    /**
     * May be null, in which case the router only does the sheet and window cleanup.
     */
    public final View.OnClickListener listener;
    public final BottomSheetDialog bottomSheet;

    public CourseClickRouter(BaseActivity baseActivity, View.OnClickListener onClickListener, BottomSheetDialog sheetDialog, int kind) {
        this.kind = kind;
        this.host = baseActivity;
        this.listener = onClickListener;
        this.bottomSheet = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CourseActivity courseActivity = (CourseActivity) host;
                View.OnClickListener onClickListener = listener;
                BottomSheetDialog sheetDialog = bottomSheet;
                courseActivity.binding.blurView.setBlurEnabled(false);
                if (sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // Re-enter immersive full-screen mode.
                courseActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            }
            default: {
                IntroCourseActivity introCourseActivity = (IntroCourseActivity) host;
                View.OnClickListener onClickListener = listener;
                BottomSheetDialog sheetDialog = bottomSheet;
                introCourseActivity.binding.blurView.setBlurEnabled(false);
                if (sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                introCourseActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            }
        }
    }
}
