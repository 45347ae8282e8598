/*
 * Moves input focus along a row of child fields held in a LinearLayout: when the edited field
 * holds exactly one character, focus passes to the next child, and the last child keeps focus.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

public final class AutoAdvanceWatcher implements TextWatcher {
    public final LinearLayout container;

    public AutoAdvanceWatcher(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Move focus to the next child once a character has been entered
        if (s.length() == 1) {
            View focused = container.getFocusedChild();
            // Each child must carry its own position as an Integer tag, and one child must hold
            // focus; with four children, tag 3 is the last one, so focus stays there.
            int index = (int) focused.getTag();
            if (index < container.getChildCount() - 1) {
                container.getChildAt(index + 1).requestFocus();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
