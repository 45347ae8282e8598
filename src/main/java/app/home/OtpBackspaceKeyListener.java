/*
 * Moves focus back one OTP digit box when backspace is pressed in an empty box, so digits can be
 * erased right to left.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class OtpBackspaceKeyListener implements View.OnKeyListener {
    public final LinearLayout otpContainer;

    public OtpBackspaceKeyListener(LinearLayout linearLayout) {
        this.otpContainer = linearLayout;
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Backspace in an empty digit field moves focus to the previous field
        if (keyCode == KeyEvent.KEYCODE_DEL
                && ((EditText) otpContainer.getFocusedChild()).getText().toString().trim().length() == 0) {
            // Each box's tag holds its Integer index in the container; the first box (tag 0) has
            // no box before it, so focus stays put. For example, backspace in an empty box tagged
            // 2 focuses child 1.
            Object tag = this.otpContainer.getFocusedChild().getTag();
            if (((Integer) tag) != 0) {
                LinearLayout viewGroup = this.otpContainer;
                int index = ((Integer) tag) - 1;
                viewGroup.getChildAt(index).requestFocus();
            }
        }
        // Returning false leaves the event unconsumed, so the default delete handling still runs.
        return false;
    }
}
