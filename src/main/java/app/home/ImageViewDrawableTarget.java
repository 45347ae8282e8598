/*
 * Glide request listener that sets a loaded drawable on the ImageView it was built with. Both
 * callbacks return false, so Glide still does its own handling afterwards, such as showing the
 * error drawable on failure and passing the resource to its target.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewDrawableTarget implements RequestListener<Drawable> {
    public final ImageView imageView;

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public ImageViewDrawableTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.imageView.setImageDrawable(resource);
        return false;
    }
}
