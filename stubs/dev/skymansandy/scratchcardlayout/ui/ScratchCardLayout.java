/*
 * Covers its children in grey to scratch by touch; the library takes scratch drawable, width and
 * reveal percent from XML, but this stub fixes grey, a 20dp-radius brush and 50 percent.
 */
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

/**
 * Stand-in for the scratchcardlayout library (not served by the registry): a frame whose children
 * are covered by a grey layer that a finger scratches away; once half of a coarse grid over the
 * card is uncovered, the layer goes and the listener hears that the card is complete.
 */
public class ScratchCardLayout extends FrameLayout {
    private static final int GRID = 10;

    private final Paint cover = new Paint();
    private final Path scratched = new Path();
    private final boolean[] cells = new boolean[GRID * GRID];
    private final float brush;
    private ScratchListener listener;
    private int uncovered;
    private boolean started, complete;

    public ScratchCardLayout(Context context) {
        this(context, null);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
        brush = 20 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !complete && isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (complete || !isEnabled() || getWidth() == 0 || getHeight() == 0) return false;
        float x = event.getX(), y = event.getY();
        scratched.addCircle(x, y, brush, Path.Direction.CW);
        if (!started) {
            started = true;
            if (listener != null) listener.onScratchStarted();
        }
        // A touch marks its 10x10 grid cell and neighbours: x=250 of 1000 marks columns 1 to 3.
        int cx = (int) (x * GRID / getWidth()), cy = (int) (y * GRID / getHeight());
        for (int i = Math.max(0, cx - 1); i <= Math.min(GRID - 1, cx + 1); i++) {
            for (int j = Math.max(0, cy - 1); j <= Math.min(GRID - 1, cy + 1); j++) {
                if (!cells[j * GRID + i]) {
                    cells[j * GRID + i] = true;
                    uncovered++;
                }
            }
        }
        int percent = uncovered * 100 / cells.length;
        if (listener != null) listener.onScratchProgress(this, percent);
        if (percent >= 50) {
            complete = true;
            if (listener != null) listener.onScratchComplete();
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!complete) {
            canvas.save();
            canvas.clipPath(scratched, Region.Op.DIFFERENCE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), cover);
            canvas.restore();
        }
    }
}
