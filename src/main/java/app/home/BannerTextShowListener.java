/*
 * Reveals the read-more text as the last fade of a banner page starts, along with the code views
 * when the page has them.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.torlania.java.models.home.ModelBanner;

public final class BannerTextShowListener extends AnimatorListenerAdapter {


    public final ModelBanner banner;
    public final TextView tvCodeDesc;
    public final TextView tvCode;
    public final TextView tvReadMore;

    public BannerTextShowListener(ModelBanner banner,
                                  final TextView tvCodeDesc,
                                  final TextView tvCode,
                                  final TextView tvReadMore) {
        this.banner = banner;
        this.tvCodeDesc = tvCodeDesc;
        this.tvCode = tvCode;
        this.tvReadMore = tvReadMore;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (banner.getPageType() != 2 || banner.getPageType() != 4) {
            // tvCodeDesc and tvCode exist only in the offer layout used by page types 2 and 4. For
            // other pages both are null, so no code views are shown.
            if (tvCodeDesc != null && tvCode != null) {
                tvCodeDesc.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);
            }
        }
        // Page type 3 keeps its read-more text at the layout's own visibility.
        if (banner.getPageType() != 3) {
            tvReadMore.setVisibility(View.VISIBLE);
        }
    }
}
