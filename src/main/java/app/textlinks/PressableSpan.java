/*
 * Provides a clickable text span whose color switches to light gray while its pressed flag is set,
 * for use with a touch handler that sets and clears that flag during a gesture.
 */
package app.textlinks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class PressableSpan extends ClickableSpan {

    public final int normalColor;
    public final int pressedColor;
    public final boolean underlined;

    public boolean pressed;

    public PressableSpan(int color, boolean underlined) {
        normalColor = color;
        pressedColor = Color.LTGRAY;
        this.underlined = underlined;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(pressed ? pressedColor : normalColor);
        // Clearing the background color stops any background box from being drawn behind the link
        // text.
        ds.bgColor = 0;
        ds.setUnderlineText(underlined);
    }
}
