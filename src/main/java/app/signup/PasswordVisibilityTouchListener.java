/*
 * Toggles showing or hiding the fragment's password field text and keeps that state in the
 * fragment's skipRequested flag.
 */
package app.signup;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

public final class PasswordVisibilityTouchListener implements View.OnTouchListener {
	public final LoginFragment fragment;

	public PasswordVisibilityTouchListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// When the field has no end drawable, touches return false and are left to normal
		// handling.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP &&
				fragment.binding.passwordInput.getCompoundDrawables()[2] != null && motionEvent.getRawX()
				>= fragment.binding.passwordInput.getRight() - fragment.binding.passwordInput.getCompoundDrawables()[2]
				.getBounds().width()) {

			if (!fragment.skipRequested) {
				fragment.skipRequested = true;
				// A null transformation method shows the text unmasked.
				fragment.binding.passwordInput.setTransformationMethod(null);
			} else {
				fragment.skipRequested = false;
				fragment.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
			}

			// Returns true so the tap on the icon is consumed.
			return true;
		}
		return false;
	}
}
