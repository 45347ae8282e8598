/*
 * Drives ProBannerFragment's animations and background as the user changes ViewPager pages; only
 * onPageSelected does work. When the offer preference check passes and extraProData carries an
 * offer, page 0 only hides all panels. Each animation step then starts one page later, and
 * applyOfferBackground gets the position together with the offer data. Otherwise pages 0 to 3 map
 * straight to the four animation steps, and applyGradientBackground is used.
 */
package app.billing.offers;

import androidx.viewpager.widget.ViewPager;

import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.pro.ProBannerFragment;

import app.ui.PrefsUtils;

public final class ProBannerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ProBannerFragment fragment;
    public final ExtraProData extraProData;

    public ProBannerPageChangeListener(ProBannerFragment fragment, ExtraProData extraProData) {
        this.fragment = fragment;
        this.extraProData = extraProData;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The check runs again on every selection. Example: with an offer, page 2 plays slide 2;
        // without one, page 2 plays slide 3 and page 1 plays slide 2.
        if (PrefsUtils.isOfferEligible() && extraProData.getOffer() != null) {
            // Positions above 4 start no animation, but applyOfferBackground still runs.
            switch (position) {
                case 0:
                    fragment.hideAllPanels();
                    break;
                case 1:
                    fragment.showFirstPanel();
                    break;
                case 2:
                    ProBannerFragment.playSlide2(fragment);
                    break;
                case 3:
                    ProBannerFragment.playSlide3(fragment);
                    break;
                case 4:
                    ProBannerFragment.playSlide4(fragment);
                    break;
            }
            fragment.applyOfferBackground(position, extraProData);
        } else {
            // Positions above 3 start no animation; applyGradientBackground runs for every position.
            switch (position) {
                case 0:
                    fragment.showFirstPanel();
                    break;
                case 1:
                    ProBannerFragment.playSlide2(fragment);
                    break;
                case 2:
                    ProBannerFragment.playSlide3(fragment);
                    break;
                case 3:
                    ProBannerFragment.playSlide4(fragment);
                    break;
            }
            fragment.applyGradientBackground(position);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
