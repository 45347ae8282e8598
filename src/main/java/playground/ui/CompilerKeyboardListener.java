/*
 * Runs the same keyboard test as CompilerFragmentKeyboardListener on a CompilerActivity. It shows
 * bottomLayout while no keyboard space is found and sets it to GONE while the keyboard takes
 * space.
 */
package playground.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torlania.java.modules.course.compiler.CompilerActivity;

public final class CompilerKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final CompilerActivity activity;

	public CompilerKeyboardListener(final CompilerActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		final CompilerActivity activity = this.activity;
		final int code_TAB;
		code_TAB = CompilerActivity.CODE_TAB;
		final int identifier = activity.getResources().getIdentifier("navigation_bar_height",
			"dimen", "android");
		final int n;
		if (identifier > 0) {
			n = activity.getResources().getDimensionPixelSize(identifier);
		} else {
			n = 0;
		}
		final int identifier2 = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		final int n2;
		if (identifier2 > 0) {
			n2 = activity.getResources().getDimensionPixelSize(identifier2);
		} else {
			n2 = 0;
		}
		final Rect rect = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// Example: root 2000 with 60 and 120 px of bars and 1820 visible leaves 0, so bottomLayout
		// shows; with 1020 visible the 800 px excess hides it. No state is kept, so visibility is
		// set on every pass.
		if (activity.binding.coordinatorLayout.getRootView().getHeight() - (n2 + n + rect.height()) <= 0) {
			activity.binding.bottomLayout.setVisibility(View.VISIBLE);
		} else {
			activity.binding.bottomLayout.setVisibility(View.GONE);
		}
	}
}
