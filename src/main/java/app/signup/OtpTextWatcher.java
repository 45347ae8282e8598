/*
 * Moves focus forward through the same row of digit fields once a field holds one character, using
 * the integer tags to find the next child.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

public final class OtpTextWatcher implements TextWatcher {
    public final LinearLayout container;

    public OtpTextWatcher(LinearLayout codeContainer) {
        this.container = codeContainer;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Once a digit is typed, focus moves to the next field
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() == 1) {
            int index = (int) container.getFocusedChild().getTag();
            // The bound stops at the last field: with four children, a digit typed in the field
            // tagged 3 leaves focus there.
            if (index < container.getChildCount() - 1) {
                container.getChildAt(index + 1).requestFocus();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
