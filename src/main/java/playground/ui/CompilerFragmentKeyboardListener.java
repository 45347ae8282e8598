/*
 * On each global layout pass, infers whether the soft keyboard takes screen space and switches the
 * fragment's run control through setRunVisible, keeping keyboardVisible in step.
 */
package playground.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class CompilerFragmentKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final CompilerFragment fragment;

	public CompilerFragmentKeyboardListener(final CompilerFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		final CompilerFragment fragment = this.fragment;
		final int initial_TAB;
		initial_TAB = CompilerFragment.INITIAL_TAB;
		// A system dimension that is not found (identifier 0) counts as 0 px.
		final int identifier = fragment.getResources().getIdentifier("navigation_bar_height",
			"dimen", "android");
		final int n;
		if (identifier > 0) {
			n = fragment.getResources().getDimensionPixelSize(identifier);
		} else {
			n = 0;
		}
		final int identifier2 = fragment.getResources().getIdentifier("status_bar_height", "dimen", "android");
		final int n2;
		if (identifier2 > 0) {
			n2 = fragment.getResources().getDimensionPixelSize(identifier2);
		} else {
			n2 = 0;
		}
		final Rect rect = new Rect();
		fragment.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// Root height minus status bar, navigation bar and visible frame gives the space the
		// keyboard takes. Root 2000, bars 60 and 120, visible 1820 gives 0, so hidden. With 1020
		// visible it gives 800, so shown.
		if (fragment.binding.containerLayout.getRootView().getHeight() - (n2 + n + rect.height()) <= 0) {
			// Hiding happens once per change of state, while showing repeats on every layout pass
			// that still finds keyboard space.
			if (fragment.keyboardVisible) {
				fragment.setRunVisible(false);
				fragment.keyboardVisible = false;
			}
		} else {
			fragment.setRunVisible(true);
			fragment.keyboardVisible = true;
		}
	}
}
