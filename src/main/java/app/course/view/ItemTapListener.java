package app.course.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;

import app.course.highlight.HighlightLayout;
import app.course.highlight.HighlightTouchListener;

/**
 * A touch on a text of an info screen: the text's audio is kept, so that the tap plays it (see
 * InfoContentView2.TapListener) instead of showing the next part. 0: a highlighted text (the
 * screen and its item); 1: a row of a numbered list (its layout and the row's highlight).
 */
public final class ItemTapListener implements View.OnTouchListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public ItemTapListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 1) {
            return new HighlightTouchListener((HighlightLayout) target, (ListHighlightData) data).onTouch(v, event);
        }
        InfoContentView2 contentView = (InfoContentView2) target;
        if (contentView.isPreview) {
            return false;
        }
        contentView.isAudioPending = true;
        contentView.pendingAudioUrl = ((InfoContentData) data).getAudio();
        return contentView.gestureDetector.onTouchEvent(event);
    }
}
