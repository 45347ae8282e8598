/*
 * Pairs a HighlightData with a start and end offset so a highlight can be tied to a range of text.
 */
package app.textlinks;

import com.torlania.java.models.course.HighlightData;

public final class HighlightRange {
    public HighlightData highlight;
    public int start;
    public int end;

    public HighlightRange(HighlightData highlight, int start, int end) {
        this.highlight = highlight;
        this.start = start;
        this.end = end;
    }
}
