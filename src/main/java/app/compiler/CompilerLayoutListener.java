/*
 * On every global layout pass, measures how much of the compiler activity's root height is not
 * covered by the visible window frame plus the status and navigation bars, and shows or hides the
 * bottom layout from that.
 */
package app.compiler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torlania.java.modules.course.compiler.CompilerActivity;

public final class CompilerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CompilerActivity activity;

    @Override
    public final void onGlobalLayout() {
        CompilerActivity activity = this.activity;
        int i = CompilerActivity.CODE_TAB;
        // Bar heights come from the platform dimen resources; if an identifier is missing, that
        // bar counts as zero height.
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int dimen = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
        int resourceId2 = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimen2 = resourceId2 > 0 ? activity.getResources().getDimensionPixelSize(resourceId2) : 0;
        // Example: root 2400, visible frame 2200, status 80 and navigation 120 give 2400 - 2400 =
        // 0, so the layout shows. A 900 px keyboard shrinks the frame to 1300, giving 900, so it
        // hides.
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Show the bottom layout only while the soft keyboard is closed
        if (activity.binding.coordinatorLayout.getRootView().getHeight() - (rect.height() + (dimen2 + dimen)) <= 0) {
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    public CompilerLayoutListener(CompilerActivity activity) {
        this.activity = activity;
    }
}
