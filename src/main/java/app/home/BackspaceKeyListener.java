/*
 * When delete is pressed in an empty EditText box within a LinearLayout row of boxes, focus moves
 * back to the box before it. The key is never consumed.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class BackspaceKeyListener implements View.OnKeyListener {

    public BackspaceKeyListener(LinearLayout view) {
        this.view = view;
    }

    public final LinearLayout view;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        View currentFocus = view.getFocusedChild();
        // on delete in an empty box, move focus to the previous box
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            EditText et = (EditText) currentFocus;
            String text = et.getText().toString().trim();
            if (text.length() == 0) {
                // The focused box's tag must be an Integer equal to its child index in the
                // container, because that index minus one picks the previous box. Box 0 has no box
                // before it, so focus stays.
                int idx = (int) currentFocus.getTag();
                if (idx != 0) {
                    view.getChildAt(idx - 1).requestFocus();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still applies the delete
        // itself.
        return false;
    }
}
