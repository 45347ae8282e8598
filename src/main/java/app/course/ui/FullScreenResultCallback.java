package app.course.ui;

import android.view.View;

import com.torlania.java.modules.course.FullScreenViewActivity;

import images.ImageLoadCallback;

import media.ImageResource;

/**
 * Hides the full-screen loading view once the image resource has loaded.
 */
public final class FullScreenResultCallback implements ImageLoadCallback<ImageResource> {

    public final FullScreenViewActivity activity;
    public FullScreenResultCallback(FullScreenViewActivity fullScreenViewActivity) {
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
