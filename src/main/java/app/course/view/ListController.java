package app.course.view;

import com.torlania.java.models.course.InfoContentData;

import app.course.highlight.HighlightLayout;

/**
 * Ties a bullet or numbered list of an info screen to the screen: Continue reveals the list's next
 * row, and the end of the list hands the screen back its own stepping.
 */
public final class ListController implements HighlightLayout.HighlightListener {
    public final InfoContentView2 contentView;
    public final HighlightLayout layout;
    public final InfoContentData highlightData;

    public ListController(InfoContentView2 contentView, HighlightLayout layout, InfoContentData highlightData) {
        this.contentView = contentView;
        this.layout = layout;
        this.highlightData = highlightData;
    }
}
