/*
 * Closes a bottom-sheet dialog on click and turns off the blur behind it on the login fragment.
 */
package app.signup;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
	public final LoginFragment fragment;
	public final BottomSheetDialog dialog;
	public final int mode;

	public DismissClickListener(LoginFragment fragment, BottomSheetDialog dialog, int i) {
		this.mode = i;
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Every mode does the same work: disable blur, then dismiss only if the dialog is still
		// showing.
		switch (mode) {
			case 0:
				fragment.binding.blurView.setBlurEnabled(false);
				if (dialog.isShowing())
					dialog.dismiss();
				break;
			default:
				fragment.binding.blurView.setBlurEnabled(false);
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
		}
	}
}
