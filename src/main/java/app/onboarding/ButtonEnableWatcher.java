package app.onboarding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the button on any text edit, but only when the text given at construction is non-empty;
 * it never disables it again.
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
        // Checks the stored text, not the edited text, so typing does not change the outcome.
        if (!TextUtils.isEmpty(requiredText)) {
            button.setEnabled(true);
        }
    }
}
