/*
 * Moves focus back one box in a row of code inputs when delete is pressed in an empty box.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class CodeBackspaceListener implements View.OnKeyListener {
	public final LinearLayout codeContainer;

	public CodeBackspaceListener(LinearLayout linearLayout) {
		this.codeContainer = linearLayout;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			EditText codeInput = (EditText) codeContainer.getFocusedChild();
			if (codeInput.getText().toString().trim().length() == 0) {
				// Needs each child tagged with its Integer index; the first box, index 0, keeps
				// focus.
				int index = (int) codeContainer.getFocusedChild().getTag();

				if (index != 0) {
					index -= 1;
					codeContainer.getChildAt(index).requestFocus();
				}
			}
		}
		// Returning false lets the EditText still handle the delete key itself.
		return false;
	}
}
