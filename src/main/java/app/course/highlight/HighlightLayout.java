/*
 * Shows its child views one at a time. Each showNextHighlight call moves currentIndex forward,
 * makes that view visible and passes the matching item's audio to audioPlayer. Once the last view
 * is visible, the same call and any later ones notify the content view. That content view is
 * reached by casting touchListener to ListController.
 */
package app.course.highlight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torlania.java.components.info.common.views.multiHighlightText.MultiHighLightTextView;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;

import java.util.ArrayList;

import app.course.view.InfoContentView2;
import app.course.view.ListController;
import app.info.InfoEventListener;

public final class HighlightLayout extends LinearLayout {
    /**
     * Starts at -1, meaning nothing is shown yet, so the first call reveals index 0.
     */
    public int currentIndex = -1;
    public ArrayList views;
    public ArrayList highlightItems;
    public InfoContentData contentData;
    public HighlightListener touchListener;
    public InfoEventListener audioPlayer;
    public MultiHighLightTextView.OnMultiHighLightEventListener multiHighLightEventListener;

    public interface HighlightListener {
    }

    public HighlightLayout(@NonNull Context context) {
        super(context);
    }

    public final void showNextHighlight() {
        // views must be set before this runs.
        if (this.currentIndex < this.views.size() - 1) {
            ++this.currentIndex;
            ((View) this.views.get(this.currentIndex)).setVisibility(View.VISIBLE);
            if (this.highlightItems != null && this.audioPlayer != null) {
                // The audio comes from contentData's list at the same index, so that list must
                // line up with views. highlightItems is only checked for null.
                ListHighlightData listHighlightData = (ListHighlightData) this.contentData.getListHighlightData().get(this.currentIndex);
                if (listHighlightData != null) {
                    this.audioPlayer.onError(listHighlightData.getAudio());
                }
            }

            // With 3 views, the call that moves currentIndex to 2 fires the state change.
            if (this.currentIndex == this.views.size() - 1 && this.touchListener != null) {
                ((ListController) this.touchListener).contentView.onHighlightStateChanged();
            }

        } else {
            // Once every view is shown, each further call notifies again without changing the
            // index.
            if (this.touchListener != null) {
                ((ListController) this.touchListener).contentView.onHighlightStateChanged();
            }

        }
    }

    public void setMultiHighLightEventListener(MultiHighLightTextView.OnMultiHighLightEventListener listener) {
        this.multiHighLightEventListener = listener;
    }
}
