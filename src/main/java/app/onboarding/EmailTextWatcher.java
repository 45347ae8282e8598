/*
 * Watches an email input and enables the given button once the text becomes non-empty. Only
 * afterTextChanged acts; the other two TextWatcher callbacks are empty.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the button once something is typed. It never disables it.
 */
public final class EmailTextWatcher implements TextWatcher {

    public final Button button;
    public final String email;

    public EmailTextWatcher(String str, Button button2) {
        this.email = str;
        this.button = button2;
    }

    public final void afterTextChanged(Editable editable) {
        // isEmpty is true for both null and zero-length text, so clearing the field leaves the
        // button in whatever state it already has.
        if (!TextUtils.isEmpty(editable)) {
            this.button.setEnabled(true);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
