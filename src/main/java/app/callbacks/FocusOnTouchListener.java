/*
 * Focuses the touched view if it is unfocused; returning false lets the view still handle the
 * touch normally.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
