package app.course.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.torlania.java.modules.course.FullScreenViewActivity;

import images.ImageLoadCallback;

/**
 * Hides the full-screen loading view once the bitmap has loaded.
 */
public final class FullScreenImageCallback implements ImageLoadCallback<Bitmap> {

    public final FullScreenViewActivity activity;
    public FullScreenImageCallback(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.binding.loadingView.c();
        this.activity.binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * On failure the loading view is left as it is.
     */
    @Override
    public final void onFailure() {
    }
}
