/*
 * Forwards each touch on a highlight item to the HighlightTouchHandler stored as the layout's
 * touchListener, and returns its handleTouch result as whether the event was consumed.
 */
package app.highlight;

import android.view.MotionEvent;
import android.view.View;

import com.torlania.java.models.course.ListHighlightData;

import app.info.views.HighlightTouchHandler;

public final class HighlightTouchListener implements View.OnTouchListener {
    public final HighlightLayout view;
    public final ListHighlightData highlightData;

    public HighlightTouchListener(HighlightLayout view, ListHighlightData highlightData) {
        this.view = view;
        this.highlightData = highlightData;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The listener is read at touch time: a listener of another type makes the cast throw, and
        // null makes the call throw.
        HighlightLayout.HighlightListener listener = view.touchListener;
        highlightData.getAudio();
        return ((HighlightTouchHandler) listener).handleTouch(event);
    }
}
