/*
 * Same role as the bitmap listener, but for animated GIF loads in the full-screen viewer: a ready
 * GifDrawable stops the shimmer placeholder and hides it.
 */
package app.course.ui;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torlania.java.modules.course.FullScreenViewActivity;

public final class FullScreenResultCallback implements RequestListener<GifDrawable> {

    public final FullScreenViewActivity activity;
    public FullScreenResultCallback(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }

    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.binding.loadingView.stopShimmer();
        this.activity.binding.loadingView.setVisibility(View.GONE);
        // Returning false leaves it to Glide to put the drawable on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // A failed load changes nothing here, so the shimmer keeps running; returning false keeps
        // Glide's own failure handling.
        return false;
    }
}
