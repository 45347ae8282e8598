/*
 * Reveals a banner's image when its animation starts, except for banners with page type 3.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.torlania.java.models.home.ModelBanner;

public final class ImageVisibleStartListener extends AnimatorListenerAdapter {
    public final ModelBanner banner;
    public final ImageView image;

    public ImageVisibleStartListener(ModelBanner modelBanner, ImageView imageView) {
        this.banner = modelBanner;
        this.image = imageView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // For page type 3 the image keeps whatever visibility it had, so an image hidden
        // beforehand stays hidden through the animation.
        if (this.banner.getPageType() != 3) {
            this.image.setVisibility(View.VISIBLE);
        }
    }
}
