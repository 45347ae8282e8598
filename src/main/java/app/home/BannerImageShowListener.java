/*
 * Reveals a banner page's image when its fade-in animation starts, so the image becomes visible
 * only as its alpha begins rising from 0, not during the start delay.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.torlania.java.models.home.ModelBanner;

public final class BannerImageShowListener extends AnimatorListenerAdapter {

    public final ModelBanner banner;
    public final ImageView bannerImage;

    public BannerImageShowListener(ModelBanner banner,
                                   final ImageView bannerImage) {
        this.banner = banner;
        this.bannerImage = bannerImage;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Page type 3 banners keep their image at the layout's own visibility, because only their
        // background is shown.
        if (banner.getPageType() != 3) {
            bannerImage.setVisibility(View.VISIBLE);
        }
    }
}
