/*
 * When the animation ends, sets the ZoomageView's image matrix to the matrix given at
 * construction, leaving the image at that final transform.
 */
package com.torlania.java.custom.zoomage;

import android.animation.Animator;
import android.graphics.Matrix;

public final class MatrixRestoreListener extends ZoomageView.SimpleAnimatorListener {
    public final Matrix targetMatrix;
    public final ZoomageView zoomView;

    public MatrixRestoreListener(ZoomageView view, Matrix matrix) {
        super();
        this.zoomView = view;
        this.targetMatrix = matrix;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        zoomView.setImageMatrix(targetMatrix);
    }
}
