/*
 * Works like PasswordToggleListener, but the hit zone is measured on the fragment's password input
 * while masking is applied to the passed field, and the shown state lives in a one-element boolean
 * array the creator can share.
 */
package app.signup;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class PasswordVisibilityListener implements android.view.View.OnTouchListener {
    public final EditText passwordField;
    public final LoginFragment fragment;
    public final boolean[] visibleState;

    public PasswordVisibilityListener(LoginFragment fragment, boolean[] visibleState, EditText passwordField) {
        this.fragment = fragment;
        this.visibleState = visibleState;
        this.passwordField = passwordField;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LoginFragment fragment = this.fragment;
        boolean[] visibleState = this.visibleState;
        EditText passwordField = this.passwordField;

        int i = LoginFragment.DEFAULT_STATE;
        fragment.getClass();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touches left of this point, or any action other than a release, return false.
            int drawableEndPosition = fragment.binding.passwordInput.getRight() - fragment.binding.passwordInput.getCompoundDrawables()[2].getBounds().width();
            if (event.getRawX() >= drawableEndPosition) {
                // Element 0 is true while the password is shown; flipping it in place keeps every
                // holder of the array in step.
                if (!visibleState[0]) {
                    visibleState[0] = true;
                    passwordField.setTransformationMethod(null);
                } else {
                    visibleState[0] = false;
                    passwordField.setTransformationMethod(new PasswordTransformationMethod());
                }
                return true;
            }
        }
        return false;
    }
}
