package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Puts the loaded drawable into the given ImageView. The other callback does nothing.
 */
public final class ImageViewDrawableTarget implements m0.f_2<Drawable> {
    public final ImageView imageView;

    @Override
    public final void b() {
    }

    public ImageViewDrawableTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void a(Object obj) {
        this.imageView.setImageDrawable((Drawable) obj);
    }
}
