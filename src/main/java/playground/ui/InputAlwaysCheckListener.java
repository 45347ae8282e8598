/*
 * A single shared listener for the run dialog's checkbox. Each change passes the key input_always
 * and the new checked state to b.h.
 */
package playground.ui;

import android.widget.CompoundButton;

public final class InputAlwaysCheckListener implements CompoundButton.OnCheckedChangeListener {
	public static final InputAlwaysCheckListener INSTANCE;


	@Override
	public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
		final int defaultId;
		defaultId = PlaygroundFragment.DEFAULT_ID;
		android.support.v4.media.b.h("input_always", b);
	}

	static {
		INSTANCE = new InputAlwaysCheckListener();
	}
}
