package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Glide target that puts the loaded drawable into the offer card image. The clear callback does
 * nothing.
 */
public final class BannerImageTarget implements j0.f_2<Drawable> {
    public final ImageView imageView;

    public BannerImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // j0.f_2
    public void a(Object resource) {
        imageView.setImageDrawable((Drawable) resource);
    }

    @Override // j0.f_2
    public void b() {
    }
}
