/*
 * Lets TouchableSpan spans in a TextView show a pressed state and receive clicks. On finger down
 * it finds the span under the touch, marks it pressed and selects its text, and moving off that
 * span clears both. On release or cancel, the parent LinkMovementMethod is called only if a span
 * is still held, and the state is then cleared.
 */
package app.richtext;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SpanClickMovementMethod extends LinkMovementMethod {

    public TouchableSpan touchedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchedSpan = getTouchedSpan(widget, buffer, event);
                if (touchedSpan != null) {
                    touchedSpan.pressed = true;
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(touchedSpan),
                            buffer.getSpanEnd(touchedSpan));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                TouchableSpan anotherTouchedSpan =
                        getTouchedSpan(widget, buffer, event);
                if (touchedSpan != null && touchedSpan != anotherTouchedSpan) {
                    touchedSpan.pressed = false;
                    touchedSpan = null;
                    Selection.removeSelection(buffer);
                }
                break;
            default:
                if (touchedSpan != null) {
                    touchedSpan.pressed = false;
                    super.onTouchEvent(widget, buffer, event);
                }
                touchedSpan = null;
                Selection.removeSelection(buffer);
                break;
        }
        // Every touch event is reported as consumed, including those that hit no span.
        return true;
    }

    public static TouchableSpan getTouchedSpan(TextView widget, Spannable buffer,
                                               MotionEvent event) {
        // Touch coordinates are turned into text-layout coordinates: a touch at x 50 with 10 px
        // left padding and no scroll lands at x 40.
        final int x = ((int) event.getX()) - widget.getTotalPaddingLeft();
        final int y = ((int) event.getY()) - widget.getTotalPaddingTop();

        final int scrollXOffset = x + widget.getScrollX();
        final int scrollYOffset = y + widget.getScrollY();

        final Layout layout = widget.getLayout();
        final int line = layout.getLineForVertical(scrollYOffset);
        final int offset = layout.getOffsetForHorizontal(line, scrollXOffset);

        // A zero-width range at offset returns the spans covering that character; when several
        // overlap, the first in the array wins.
        final TouchableSpan[] link = buffer.getSpans(offset, offset, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (link.length > 0)
            touchedSpan = link[0];
        return touchedSpan;
    }

}
