/*
 * Holds the views of the lifetime plan tab, which are passed to the constructor: the plan card,
 * its price texts, an offer timer and the subscribe button. It has no bindable variables and no
 * click listener setter, so clicks must be set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for the lifetime plan tab of the pro screen: the plan card, prices, offer timer and the subscribe button.
 */
public abstract class LifetimeSubscriptionBinding extends ViewDataBinding {
    /**
     * Filled from the btnSubscribe parameter.
     */
    @NonNull
    public final Button lifetimeButton;
    @NonNull
    public final LinearLayout layoutLifetime;
    /**
     * Filled from the layoutLifetimeCard parameter.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout layoutMain;
    /**
     * Filled from llLifetimeInfo; despite that name it is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout offerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShimmerFrameLayout shimmerViewLifetime;
    /**
     * tvColonD and tvDay sit apart from the four tvTime fields below; all of them are TextViews.
     */
    @NonNull
    public final TextView tvColonD;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDiscountLifetime;
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvInfoTextLifetime;
    /**
     * Filled from the tvLifetimeCutPrice parameter.
     */
    @NonNull
    public final TextView textCutPrice;
    @NonNull
    public final TextView tvLifetimePrice;
    @NonNull
    public final TextView tvOfferInfo1;
    @NonNull
    public final TextView tvOfferInfoLifetime;
    /**
     * tvTimeDay, tvTimeHour, tvTimeMinute and tvTimeSecond are passed together in that order.
     */
    @NonNull
    public final TextView tvTimeDay;
    @NonNull
    public final TextView tvTimeHour;
    @NonNull
    public final TextView tvTimeMinute;
    @NonNull
    public final TextView tvTimeSecond;
    /**
     * Typed as a plain View, so any kind of view in the layout fits here.
     */
    @NonNull
    public final View layoutOfferTimer;

    /**
     * Takes twenty-one views in a fixed order. Four parameters are stored under other names, and
     * the run of TextViews means a call with two of them in the wrong order still compiles.
     */
    public LifetimeSubscriptionBinding(Object _bindingComponent, View _root, Button btnSubscribe, LinearLayout layoutLifetime, CardView layoutLifetimeCard, LinearLayout layoutMain, RelativeLayout llLifetimeInfo, ProgressBar progressBar, ShimmerFrameLayout shimmerViewLifetime, TextView tvColonD, TextView tvDay, TextView tvDiscountLifetime, TextView tvFaq, TextView tvInfoTextLifetime, TextView tvLifetimeCutPrice, TextView tvLifetimePrice, TextView tvOfferInfo1, TextView tvOfferInfoLifetime, TextView tvTimeDay, TextView tvTimeHour, TextView tvTimeMinute, TextView tvTimeSecond, View layoutOfferTimer) {
        super(_bindingComponent, _root, 0);
        this.lifetimeButton = btnSubscribe;
        this.layoutLifetime = layoutLifetime;
        this.cardView = layoutLifetimeCard;
        this.layoutMain = layoutMain;
        this.offerLayout = llLifetimeInfo;
        this.progressBar = progressBar;
        this.shimmerViewLifetime = shimmerViewLifetime;
        this.tvColonD = tvColonD;
        this.tvDay = tvDay;
        this.tvDiscountLifetime = tvDiscountLifetime;
        this.tvFaq = tvFaq;
        this.tvInfoTextLifetime = tvInfoTextLifetime;
        this.textCutPrice = tvLifetimeCutPrice;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvOfferInfo1 = tvOfferInfo1;
        this.tvOfferInfoLifetime = tvOfferInfoLifetime;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimeSecond = tvTimeSecond;
        this.layoutOfferTimer = layoutOfferTimer;
    }
}
