/*
 * Enables a button once the watched text becomes non-empty; it only ever enables, so clearing the
 * text leaves the button enabled, and the two other callbacks do nothing.
 */
package billing;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

public final class TextEnableWatcher implements TextWatcher {

    public final String text;
    public final Button button;

    public TextEnableWatcher(String text, Button button) {
        this.text = text;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            button.setEnabled(true);
        }

    }
}
