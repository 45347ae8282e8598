/*
 * Draws a translucent green fill whose height follows progress, with a wave along its top edge.
 * setProgress clamps the value and invalidates, and onDraw then rebuilds the single reused path
 * from the current size.
 */
package com.torlania.java.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress shown as a fill rising from the bottom of the view, its top edge drawn as a wave.
 */
public class WaveProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private int progress;

    public WaveProgressBar(Context context) {
        this(context, null);
    }

    public WaveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x80, 0x4c, 0xaf, 0x50));
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress, 0 to 100. */
    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate schedules the redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Y of the fill's top counted from the view's top: with h 200 and progress 25, level is
        // 150.
        float level = h - h * progress / 100f;
        // Flat edge when empty or full; otherwise a twentieth of the height, 10 for h 200.
        float amplitude = progress == 0 || progress == 100 ? 0 : h / 20f;
        wave.reset();
        wave.moveTo(0, h);
        wave.lineTo(0, level);
        // Four quadratic segments, each a quarter of the width; even ones bulge up (negative y),
        // odd ones down.
        for (int i = 0; i < 4; i++) {
            float x = w * i / 4f;
            wave.quadTo(x + w / 8f, level + (i % 2 == 0 ? -amplitude : amplitude), x + w / 4f, level);
        }
        wave.lineTo(w, h);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
