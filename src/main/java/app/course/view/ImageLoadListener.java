/*
 * Glide listener for a bitmap on an info screen. Its static showLoaded is also GifLoadListener's
 * success path, so images and GIFs end the same way: the shimmer stops and hides, and the
 * full-screen button appears and opens the URL with an isGif flag.
 */
package app.course.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.modules.course.FullScreenViewActivity;

/**
 * An image of an info screen has loaded: the shimmer stops and the full-screen button opens the
 * image (or GIF, see GifLoadListener) in FullScreenViewActivity.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final InfoContentView2 contentView;
    public final String url;
    public final ImageView imageView;
    public final ImageView fullScreenButton;
    public final ShimmerFrameLayout shimmer;

    public ImageLoadListener(InfoContentView2 contentView, String url, ImageView imageView, ImageView fullScreenButton, ShimmerFrameLayout shimmer) {
        this.contentView = contentView;
        this.url = url;
        this.imageView = imageView;
        this.fullScreenButton = fullScreenButton;
        this.shimmer = shimmer;
    }

    /**
     * Each call replaces any earlier click listener on the button, so if the button is reused, a
     * tap opens the most recently loaded media.
     */
    public static void showLoaded(ShimmerFrameLayout shimmer, ImageView fullScreenButton, String url, boolean isGif) {
        shimmer.stopShimmer();
        shimmer.hideShimmer();
        fullScreenButton.setVisibility(View.VISIBLE);
        // The lambda captures url and isGif from this call and starts the activity from the
        // clicked view's context.
        fullScreenButton.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), FullScreenViewActivity.class);
            // The keys imageUrl and isGif must match what FullScreenViewActivity reads.
            intent.putExtra("imageUrl", url);
            intent.putExtra("isGif", isGif);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // As on the GIF path, a failure only stops the shimmer and leaves the full-screen button
        // without a handler from this listener.
        shimmer.stopShimmer();
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // isGif is false, so the full-screen screen is told it gets a still image.
        showLoaded(shimmer, fullScreenButton, url, false);
        // Returning false lets Glide set the bitmap on the target itself.
        return false;
    }
}
