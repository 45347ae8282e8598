/*
 * Pairs a HighlightData with the start and end positions it covers; the fields are not final, so
 * the range can be moved after creation.
 */
package app.richtext;

import com.torlania.java.models.course.HighlightData;

public final class HighlightRange {
    public HighlightData highlight;
    public int start;

    public int end;

    public HighlightRange(HighlightData highlightData, int start, int end) {
        this.highlight = highlightData;
        this.start = start;
        this.end = end;
    }
}
