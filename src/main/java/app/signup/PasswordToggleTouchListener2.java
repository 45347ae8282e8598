/*
 * Switches SignUpEmailFragment's password field between plain and masked text when the user lifts
 * a finger on its right-hand compound drawable. The owner's loading flag records which of the two
 * states is showing.
 */
package app.signup;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

public final class PasswordToggleTouchListener2 implements View.OnTouchListener {

    public final SignUpEmailFragment owner;

    public PasswordToggleTouchListener2(SignUpEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Toggle the password visibility when the trailing drawable is tapped
        if (event.getAction() == MotionEvent.ACTION_UP
                && owner.binding.passwordInput.getCompoundDrawables()[2] != null
                && event.getRawX() >= owner.binding.passwordInput.getRight()
                    - owner.binding.passwordInput.getCompoundDrawables()[2].getBounds().width()) {
            SignUpEmailFragment owner4 = owner;
            if (!owner4.loading) {
                owner4.loading = true;
                // A null transformation shows the text in clear, so loading being true means clear
                // text is showing.
                owner4.binding.passwordInput.setTransformationMethod(null);
            } else {
                owner4.loading = false;
                owner4.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            }
            // Returning true consumes the event so the EditText does not also handle this tap. All
            // other touches return false and are handled normally.
            return true;
        } else {
            return false;
        }
    }
}
