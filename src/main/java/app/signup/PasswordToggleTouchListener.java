/*
 * Toggles whether a password field shows its text when a finger is lifted over the drawable at its
 * right end. The flag lives in a one-element array, so the code that created the listener sees the
 * same state.
 */
package app.signup;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleTouchListener implements View.OnTouchListener {
	public final LoginFragment fragment;
	public final boolean[] passwordVisible;
	public final EditText passwordInput;

	public PasswordToggleTouchListener(LoginFragment fragment, boolean[] visible, EditText input) {
		this.fragment = fragment;
		this.passwordVisible = visible;
		this.passwordInput = input;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The hit area starts at the field's right edge minus the width of the end compound
		// drawable, which is index 2 of getCompoundDrawables.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP &&
				motionEvent.getRawX() >= fragment.binding.passwordInput.getRight()-fragment.binding.passwordInput
				.getCompoundDrawables()[2].getBounds().width()) {

			if (!passwordVisible[0]) {
				passwordVisible[0] = true;
				// A null transformation method shows the text unmasked.
				passwordInput.setTransformationMethod(null);
			} else {
				passwordVisible[0] = false;
				passwordInput.setTransformationMethod(new PasswordTransformationMethod());
			}
			return true;
		}
		return false;
	}
}
