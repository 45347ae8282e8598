/*
 * Reveals a banner page's title when its delayed fade-in starts, so the title does not appear
 * before its turn.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.torlania.java.models.home.ModelBanner;

public final class BannerTitleShowListener extends AnimatorListenerAdapter {

    public final ModelBanner banner;
    public final TextView tvTitle;

    public BannerTitleShowListener(ModelBanner banner,
                                   final TextView tvTitle) {
        this.banner = banner;
        this.tvTitle = tvTitle;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Page type 3 banners leave the title at the layout's own visibility.
        if (banner.getPageType() != 3) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
