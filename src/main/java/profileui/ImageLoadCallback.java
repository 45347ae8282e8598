package profileui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;

import loading.LoadCallback;

/**
 * Success and failure take the same action: show the image view and stop and hide the shimmer. The
 * loaded bitmap is not applied here.
 */
public final class ImageLoadCallback implements LoadCallback<Bitmap> {
  public final ImageView imageView;
  public final ShimmerFrameLayout shimmerLayout;

  public ImageLoadCallback(CircleImageView imageView, ShimmerFrameLayout shimmerLayout) {
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public final void onLoaded(Bitmap bitmap) {
    // The image view is made visible before the shimmer is removed, so the row is never left
    // blank.
    imageView.setVisibility(View.VISIBLE);
    ShimmerFrameLayout shimmerFrameLayout = shimmerLayout;
    shimmerFrameLayout.c();
    shimmerFrameLayout.setVisibility(View.GONE);
  }

  @Override
  public final void onFailed() {
    imageView.setVisibility(View.VISIBLE);
    ShimmerFrameLayout shimmerFrameLayout = shimmerLayout;
    shimmerFrameLayout.c();
    shimmerFrameLayout.setVisibility(View.GONE);
  }
}
