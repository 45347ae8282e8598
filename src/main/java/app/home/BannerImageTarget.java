/*
 * Glide request listener that puts a loaded banner drawable into a given image view and otherwise
 * leaves Glide's own handling in place.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BannerImageTarget implements RequestListener<Drawable> {
    public final ImageView imageView;

    public BannerImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setImageDrawable(resource);
        // Returning false does not consume the event, so Glide still delivers the resource to the
        // target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failures are not consumed either, so Glide's normal error handling on the target still
        // runs.
        return false;
    }
}
