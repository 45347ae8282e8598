/*
 * Holds the views of a home screen: four offer buttons, a content layout, a toolbar, three text
 * views and two banner pagers. Subclasses map and pass these views in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.BannerViewPager;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOfferGoal;

    @NonNull
    public final Button btnOfferConvince;

    @NonNull
    public final Button btnOfferScience;

    @NonNull
    public final Button btnOffer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final BannerViewPager rvOfferBanners;

    @NonNull
    public final BannerViewPager rvLearningBanners;

    /**
     * The parameters map to fields in order: the first to fourth buttons become the Goal,
     * Convince, Science and plain offer buttons, and the top and bottom pagers become the offer
     * and learning banners.
     */
    public HomeScreenBinding(Object obj, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, LinearLayout contentLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView footerText, BannerViewPager topBannerPager, BannerViewPager bottomBannerPager) {
        // No locally observed fields.
        super(obj, view, 0);
        this.btnOfferGoal = firstButton;
        this.btnOfferConvince = secondButton;
        this.btnOfferScience = thirdButton;
        this.btnOffer = fourthButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rvOfferBanners = topBannerPager;
        this.rvLearningBanners = bottomBannerPager;
    }
}
