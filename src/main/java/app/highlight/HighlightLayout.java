/*
 * Reveals a prepared list of child views one per showNextItem call, and can hand each item's audio
 * to audioPlayer. Once the last item is visible, and on any later call, the InfoContentView behind
 * touchListener leaves highlight mode, is marked done and is refreshed. currentIndex starts at -1,
 * so the first call reveals items[0].
 */
package app.highlight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torlania.java.components.info.common.views.multiHighlightText.MultiHighLightTextView;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;

import java.util.ArrayList;

import app.info.InfoEventListener;
import app.info.views.HighlightTouchHandler;
import app.info.views.InfoContentView;

public final class HighlightLayout extends LinearLayout {

    public InfoContentData contentData;
    public ArrayList<View> items; // Views revealed one at a time
    public ArrayList audioList;
    public HighlightListener touchListener;
    public InfoEventListener audioPlayer;
    public MultiHighLightTextView.MultiHighLightEventListener eventListener;
    public int currentIndex = -1;

    public HighlightLayout(@NonNull Context context) {
        super(context);
    }

    public final void showNextItem() {
        if (currentIndex < (items.size() - 1)) {
            currentIndex++;
            View current = items.get(currentIndex);
            current.setVisibility(VISIBLE);
            if (audioList != null && audioPlayer != null) {
                // The same index reads contentData's highlight list, so that list must be at least
                // as long as items; a null entry only skips the audio. For IntroSlidesFragment,
                // onError plays the file when text to speech is on.
                ListHighlightData highlightData = contentData.getListHighlightData().get(currentIndex);
                if (highlightData != null) {
                    audioPlayer.onError(highlightData.getAudio());
                }
            }
            if (currentIndex == (items.size() - 1)) {
                if (touchListener != null) {
                    // touchListener must be a HighlightTouchHandler, or the cast throws.
                    InfoContentView contentView = ((HighlightTouchHandler) touchListener).contentView;
                    contentView.highlightEnabled = false;
                    contentView.highlightsDone = true;
                    contentView.refresh();
                }
            }
        } else {
            if (touchListener != null) {
                InfoContentView contentView = ((HighlightTouchHandler) touchListener).contentView;
                contentView.highlightEnabled = false;
                contentView.highlightsDone = true;
                contentView.refresh();
            }
        }
    }

    public void setMultiHighLightEventListener(MultiHighLightTextView.MultiHighLightEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Declares no methods; both of its uses cast it to HighlightTouchHandler.
     */
    public interface HighlightListener {
    }
}
