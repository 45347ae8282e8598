/*
 * Shows a banner's offer text views when its entrance animation starts; the read-more link is held
 * back for page type 3.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.torlania.java.models.home.ModelBanner;

public final class OfferVisibleStartListener extends AnimatorListenerAdapter {
    public final ModelBanner banner;
    public final TextView codeDesView;
    public final TextView codeView;
    public final TextView readMoreView;

    /**
     * tvDes and tvCode may be null for layouts without a code; readMore is dereferenced whenever
     * the page type is not 3, so it must be non-null in that case.
     */
    public OfferVisibleStartListener(ModelBanner modelBanner, TextView tvDes, TextView tvCode, TextView readMore) {
        this.banner = modelBanner;
        this.codeDesView = tvDes;
        this.codeView = tvCode;
        this.readMoreView = readMore;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.banner.getPageType() != 2 || this.banner.getPageType() != 4) {
            // Code views only exist in the offer layout
            if (this.codeDesView != null && this.codeView != null) {
                // Both views are shown together, so a layout that supplies only one of them shows
                // neither.
                this.codeDesView.setVisibility(View.VISIBLE);
                this.codeView.setVisibility(View.VISIBLE);
            }
        }

        // Page type 3 leaves the read-more link untouched, so for that type readMore may be null.
        if (this.banner.getPageType() != 3) {
            this.readMoreView.setVisibility(View.VISIBLE);
        }
    }
}
