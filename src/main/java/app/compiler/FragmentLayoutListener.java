/*
 * Applies the same keyboard-height test as the activity listener to the fragment's container and
 * drives CompilerFragment.setBottomBarVisible, using bottomBarHidden to remember that the bar was
 * collapsed.
 */
package app.compiler;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CompilerFragment fragment;

    public FragmentLayoutListener(CompilerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        CompilerFragment fragment = this.fragment;
        int i = CompilerFragment.DEFAULT_INDEX;
        int resourceId = fragment.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int dimen = resourceId > 0 ? fragment.getResources().getDimensionPixelSize(resourceId) : 0;
        int resourceId2 = fragment.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimen2 = resourceId2 > 0 ? fragment.getResources().getDimensionPixelSize(resourceId2) : 0;
        Rect rect = new Rect();
        fragment.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // While the keyboard is up, the collapse call runs on every layout pass. The restore runs
        // only when bottomBarHidden is set, so it happens once per close and not on ordinary
        // passes with the keyboard already closed.
        if (fragment.binding.containerLayout.getRootView().getHeight() - (rect.height() + (dimen2 + dimen)) <= 0) {
            if (fragment.bottomBarHidden) {
                fragment.setBottomBarVisible(false);
                fragment.bottomBarHidden = false;
                return;
            }
            return;
        }
        fragment.setBottomBarVisible(true);
        fragment.bottomBarHidden = true;
    }
}
