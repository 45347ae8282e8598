/*
 * Toggles whether the login fragment's password input shows plain text when a touch is released
 * over its end drawable, and keeps the current state in the fragment's skipRequested flag.
 */
package app.signup;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

public final class PasswordToggleListener implements android.view.View.OnTouchListener {
    public final LoginFragment fragment;

    public PasswordToggleListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LoginFragment fragment = this.fragment;

        int i = LoginFragment.DEFAULT_STATE;
        fragment.getClass();
        // A release over the end drawable toggles the password visibility
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.binding.passwordInput.getCompoundDrawables()[2] != null) {
            // Index 2 of getCompoundDrawables is the end drawable. The hit zone is its width back
            // from the field's right edge: right 1000 and width 64 give 936, so a release at raw x
            // 950 toggles.
            int drawableEndPosition = fragment.binding.passwordInput.getRight() - fragment.binding.passwordInput.getCompoundDrawables()[2].getBounds().width();
            if (event.getRawX() >= drawableEndPosition) {
                // skipRequested serves here as the current visible state: true means the password is
                // shown.
                if (!fragment.skipRequested) {
                    fragment.skipRequested = true;
                    // A null transformation shows the text; a new PasswordTransformationMethod
                    // masks it again.
                    fragment.binding.passwordInput.setTransformationMethod(null);
                } else {
                    fragment.skipRequested = false;
                    fragment.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                }
                // True consumes the release; every other touch returns false and is handled
                // normally.
                return true;
            }
        }
        return false;
    }
}
