package profileui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Success and failure take the same action: show the image view and stop and hide the shimmer. The
 * loaded bitmap is not applied here.
 */
public final class ImageLoadCallback implements RequestListener<Bitmap> {
  public final ImageView imageView;
  public final ShimmerFrameLayout shimmerLayout;

  public ImageLoadCallback(ImageView imageView, ShimmerFrameLayout shimmerLayout) {
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
    // The image view is made visible before the shimmer is removed, so the row is never left
    // blank.
    imageView.setVisibility(View.VISIBLE);
    ShimmerFrameLayout shimmerFrameLayout = shimmerLayout;
    shimmerFrameLayout.stopShimmer();
    shimmerFrameLayout.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
    imageView.setVisibility(View.VISIBLE);
    ShimmerFrameLayout shimmerFrameLayout = shimmerLayout;
    shimmerFrameLayout.stopShimmer();
    shimmerFrameLayout.setVisibility(View.GONE);
    return false;
  }
}
