/*
 * Handles touches on one highlight item. On each touch it marks that item's audio as pending on
 * the content view, which it reaches through the owner's ListController. The content view's
 * gesture detector then decides whether the event is consumed.
 */
package app.course.highlight;

import android.view.MotionEvent;
import android.view.View;

import com.torlania.java.models.course.ListHighlightData;

import app.course.view.InfoContentView2;
import app.course.view.ListController;

public final class HighlightTouchListener implements View.OnTouchListener {
    public final ListHighlightData highlightData;
    public final HighlightLayout owner;

    public HighlightTouchListener(HighlightLayout owner, ListHighlightData highlightData) {
        this.owner = owner;
        this.highlightData = highlightData;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        HighlightLayout l = this.owner;
        HighlightLayout.HighlightListener listener = l.touchListener;
        // owner.touchListener must be a ListController, or this cast throws.
        ListController controller = (ListController) listener;
        InfoContentView2 contentView = controller.contentView;
        String audio = this.highlightData.getAudio();
        boolean handled;
        // In a preview the event is not consumed, and no touched state or audio is recorded.
        if (!contentView.isPreview) {
            // The flag and URL are set before the detector runs, so any gesture callback it
            // triggers already sees this item's audio.
            contentView.isAudioPending = true;
            contentView.pendingAudioUrl = audio;
            handled = contentView.gestureDetector.onTouchEvent(e);
        } else {
            handled = false;
        }
        return handled;
    }
}
