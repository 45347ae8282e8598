/*
 * Enables the held button whenever an edit leaves the watched field non-empty. The two pre-change
 * hooks do nothing, so all the work happens after each edit.
 */
package billing;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the button once something is typed. This class never disables it.
 */
public final class ButtonEnablingTextWatcher implements TextWatcher {
    public final String text;
    public final Button button;

    public ButtonEnablingTextWatcher(String text, Button button) {
        this.text = text;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // TextUtils.isEmpty treats null and zero-length text alike. Clearing the field therefore
        // skips this branch and leaves the button in whatever state it already had.
        if (!TextUtils.isEmpty(s)) {
            this.button.setEnabled(true);
        }
    }
}
