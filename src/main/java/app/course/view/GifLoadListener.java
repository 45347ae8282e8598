/*
 * Glide listener for a GIF on an info screen. A failure only stops the shimmer, while success
 * hands off to ImageLoadListener.showLoaded with isGif true, so both kinds of media share one
 * success path.
 */
package app.course.view;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A GIF of an info screen has loaded: as ImageLoadListener, with the full-screen view showing a GIF.
 */
public final class GifLoadListener implements RequestListener<GifDrawable> {
    public final InfoContentView2 contentView;
    public final String url;
    public final ImageView imageView;
    public final ImageView fullScreenButton;
    public final ShimmerFrameLayout shimmer;

    public GifLoadListener(InfoContentView2 contentView, String url, ImageView imageView, ImageView fullScreenButton, ShimmerFrameLayout shimmer) {
        this.contentView = contentView;
        this.url = url;
        this.imageView = imageView;
        this.fullScreenButton = fullScreenButton;
        this.shimmer = shimmer;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Only the animation stops; the full-screen button is not wired here, so a failed GIF gets
        // no full-screen action from this listener.
        shimmer.stopShimmer();
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // The only difference from the image path is the last argument, which is passed on to the
        // full-screen screen.
        ImageLoadListener.showLoaded(shimmer, fullScreenButton, url, true);
        // Returning false lets Glide put the drawable on the target itself.
        return false;
    }
}
