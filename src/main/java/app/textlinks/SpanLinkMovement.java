/*
 * Tracks which PressableSpan a finger is on in a TextView: on down it marks that span pressed and
 * selects its text, on a move away it drops the span, and on release it lets the base link
 * handling fire the click. The activeSpan field carries state between events, so one gesture's
 * events must arrive in order: down, then moves, then up.
 */
package app.textlinks;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SpanLinkMovement extends LinkMovementMethod {

    public PressableSpan activeSpan;

    /**
     * Maps the touch point into layout coordinates by removing padding and adding scroll, then
     * returns the first PressableSpan covering that character offset, or null when no span covers
     * it.
     */
    public final PressableSpan findSpan(TextView tv, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= tv.getTotalPaddingLeft();
        y -= tv.getTotalPaddingTop();

        x += tv.getScrollX();
        y += tv.getScrollY();

        Layout layout = tv.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-length query at the offset returns every span covering it; only the first one is
        // used.
        PressableSpan[] spans = buffer.getSpans(off, off, PressableSpan.class);
        return (spans.length > 0) ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView tv, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            // Any action other than down or move releases the pressed span
            case MotionEvent.ACTION_UP:
            default:
                // The base handler runs only if a span is still pressed, so lifting the finger
                // after sliding off a span does not trigger that span's click.
                if (activeSpan != null) {
                    activeSpan.pressed = false;
                    super.onTouchEvent(tv, buffer, event);
                }
                activeSpan = null;
                Selection.removeSelection(buffer);
                break;
            case MotionEvent.ACTION_DOWN:
                PressableSpan span = findSpan(tv, buffer, event);
                activeSpan = span;
                if (activeSpan != null) {
                    activeSpan.pressed = true;
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(activeSpan),
                            buffer.getSpanEnd(activeSpan));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                PressableSpan touchedSpan = findSpan(tv, buffer, event);
                if (activeSpan != null && touchedSpan != activeSpan) {
                    activeSpan.pressed = false;
                    activeSpan = null;
                    Selection.removeSelection(buffer);
                }
                break;
        }
        return true;
    }
}
