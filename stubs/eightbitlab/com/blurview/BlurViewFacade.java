package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the BlurView library (not served by the registry): the settings a BlurView returns
 * from setupWith, each returning itself so calls chain.
 */
public interface BlurViewFacade {

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
