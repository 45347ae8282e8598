/*
 * Advances focus to the next code box as soon as the focused box holds exactly one character.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

public final class CodeTextWatcher implements TextWatcher {
	public final LinearLayout container;

	public CodeTextWatcher(LinearLayout codeContainer) {
		container = codeContainer;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 1) {
			int index = (int) container.getFocusedChild().getTag();
			// With four boxes tagged 0 to 3, a character in box 2 focuses box 3, while box 3, the
			// last, keeps focus.
			if (index < container.getChildCount()-1) {
				container.getChildAt(index+1).requestFocus();
			}
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
