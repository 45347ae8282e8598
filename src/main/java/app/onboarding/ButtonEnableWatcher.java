/*
 * A TextWatcher whose only active hook is afterTextChanged, so the button is checked once per
 * edit, after the Editable already holds the new content.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the button once something is typed; it never disables it again.
 */
public final class ButtonEnableWatcher implements TextWatcher {
    public final String requiredText;
    public final Button button;

    public ButtonEnableWatcher(String requiredText, Button button) {
        this.requiredText = requiredText;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty treats null and zero-length text alike, so deleting every character
        // skips this branch and nothing here ever calls setEnabled(false).
        if (!TextUtils.isEmpty(editable)) {
            button.setEnabled(true);
        }
    }
}
