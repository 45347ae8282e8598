/*
 * Base for clickable text spans whose colour follows a pressed flag set by
 * SpanClickMovementMethod; subclasses provide onClick.
 */
package app.richtext;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {
    public final int normalTextColor;
    public final int pressedTextColor;
    public final boolean underlined;
    public boolean pressed;

    public TouchableSpan(int textColor, boolean isUnderlined) {
        this.normalTextColor = textColor;
        this.pressedTextColor = Color.LTGRAY;
        this.underlined = isUnderlined;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        super.updateDrawState(drawState);
        drawState.setColor(pressed ? pressedTextColor : normalTextColor);
        // A zero background colour keeps the span from drawing a highlight box behind its text.
        drawState.bgColor = 0;
        drawState.setUnderlineText(underlined);
    }
}
