package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/**
 * Stand-in for the BlurView library (not served by the registry): the blur step a BlurView
 * applies to its captured background.
 */
public interface BlurAlgorithm {

    /** Blurs the bitmap in place with the given radius in pixels and returns it. */
    Bitmap blur(Bitmap bitmap, float radius);
}
