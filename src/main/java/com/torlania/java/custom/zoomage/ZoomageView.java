/*
 * Lets the user pinch to zoom the image, drag it while zoomed in, and snap back after zooming out.
 * On the first touch with a drawable, the view switches to matrix scaling and keeps the fitted
 * matrix as the start. After that, pinches and drags change one working matrix. Lifting the finger
 * below the start scale animates back to that start.
 */
package com.torlania.java.custom.zoomage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch and pans with one finger while zoomed; when the fingers lift
 * below the starting scale it animates back to the starting matrix.
 */
public class ZoomageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private final Matrix startMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    /**
     * Product of every pinch factor since the last snap back; 1 means the start zoom, and a pinch
     * to 2 then 0.4 gives 0.8.
     */
    private float scale = 1f;
    /**
     * Last touch position, used to work out how far each drag moved.
     */
    private float lastX, lastY;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                scale *= factor;
                // Scales about the pinch focus, so the point between the fingers stays still.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable there is nothing to transform, so the platform's default handling runs.
        if (getDrawable() == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Runs only while the scale type is not MATRIX. At that point getImageMatrix still
            // holds the fit computed for the earlier scale type, and it becomes startMatrix.
            if (getScaleType() != ScaleType.MATRIX) {
                startMatrix.set(getImageMatrix());
                matrix.set(startMatrix);
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        // Every event goes to the detector so it can track a pinch, but this view does not use its
        // return value.
        scaleDetector.onTouchEvent(event);
        // Drags only with one finger, only while zoomed past the start scale, and not during a
        // pinch.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f
                && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // Updated on every event, so each move is measured from the previous one: a drag from x
        // 100 to 130 shifts the image 30 px.
        lastX = event.getX();
        lastY = event.getY();
        // Snaps back only when the gesture ends zoomed out; ending zoomed in keeps the current
        // matrix.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && scale < 1f) {
            animateTo(startMatrix);
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /** Moves the image matrix to target over a short animation, ending exactly on it. */
    private void animateTo(Matrix target) {
        final float[] from = new float[9], to = new float[9], now = new float[9];
        matrix.getValues(from);
        target.getValues(to);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            // Blends each of the nine entries linearly: from 2 to 1 at f 0.5 gives 1.5.
            for (int i = 0; i < 9; i++) now[i] = from[i] + (to[i] - from[i]) * f;
            matrix.setValues(now);
            setImageMatrix(matrix);
        });
        animator.addListener(new MatrixRestoreListener(this, target));
        // scale and matrix are set to the target before the animation starts, and each animation
        // frame then overwrites matrix with the blended values.
        scale = 1f;
        matrix.set(target);
        animator.start();
    }

    /** Animator listener with empty callbacks, for subclasses that need only some of them. */
    public static class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
