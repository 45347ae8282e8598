/*
 * Reacts to the Glide request for a video thumbnail. On failure it only stops the shimmer and
 * leaves the play button and click handlers untouched; on success it hides the shimmer, shows the
 * play button and gives the button and the thumbnail one shared ActionClickListener.
 */
package app.course.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.models.course.InfoContentData;

import app.ui.ActionClickListener;

/**
 * A video's thumbnail on an info screen has loaded: the shimmer stops and the play button appears;
 * the thumbnail and the button open the video (ActionClickListener 1).
 */
public final class BannerUpdateListener implements RequestListener<Bitmap> {
    public final InfoContentView2 contentView;
    public final InfoContentData contentData;
    public final ImageView thumbnail;
    public final ImageView playButton;
    public final ShimmerFrameLayout shimmer;

    public BannerUpdateListener(InfoContentView2 contentView, InfoContentData contentData, ImageView thumbnail, ImageView playButton, ShimmerFrameLayout shimmer) {
        this.contentView = contentView;
        this.contentData = contentData;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.shimmer = shimmer;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // stopShimmer is called without hideShimmer here, unlike on success.
        shimmer.stopShimmer();
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        shimmer.stopShimmer();
        shimmer.hideShimmer();
        playButton.setVisibility(View.VISIBLE);
        // One listener instance serves both views, so a tap on either opens the same content.
        ActionClickListener openVideo = new ActionClickListener(contentView, contentData, 1);
        playButton.setOnClickListener(openVideo);
        thumbnail.setOnClickListener(openVideo);
        // Returning false lets Glide set the bitmap on the target itself; true would mean the
        // listener had done so.
        return false;
    }
}
