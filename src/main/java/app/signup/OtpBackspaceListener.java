/*
 * Moves focus back through a row of code digit fields when delete is pressed in an empty one,
 * reading each field's position from the integer tag set by CodeVerifyCallback.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class OtpBackspaceListener implements View.OnKeyListener {
    public final LinearLayout container;

    public OtpBackspaceListener(LinearLayout codeContainer) {
        this.container = codeContainer;
    }

    // Backspace in an empty digit field moves focus to the previous field
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        LinearLayout container = this.container;
        int i = LoginFragment.DEFAULT_STATE;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            EditText focusedInput = ((EditText) container.getFocusedChild());
            if (focusedInput.getText().toString().trim().length() == 0) {
                // Example: delete in an empty field tagged 2 focuses child 1, while the first
                // field, tagged 0, keeps focus. Returning false in every case leaves the key to
                // the field's normal handling.
                int index = (int) container.getFocusedChild().getTag();
                if (index != 0) {
                    index -= 1;
                    container.getChildAt(index).requestFocus();
                }
                return false;
            }
        }
        return false;
    }
}
