/*
 * Holds the views of the lifetime offer layout, which are passed to the constructor: two blur
 * layers, the buy button and its frame, the plan card texts, a close image, a timer block and a
 * list of items. A bindable click listener field is also kept, and an implementation sets it
 * through setClickListener. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import eightbitlab.com.blurview.BlurView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the lifetime offer screen: blur layers, the buy button, the plan card texts and the close image, with a bindable click listener.
 */
public abstract class LifetimePlanBaseBinding extends ViewDataBinding {
    /**
     * Two separate blur layers: blurView and blurViewMain.
     */
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final BlurView blurViewMain;
    /**
     * Filled from the btnBuy parameter.
     */
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout flBuy;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView actionImage;
    /**
     * Filled from the lottieView parameter.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShimmerFrameLayout shimmerViewLifetime;
    /**
     * The seven text fields from tvDesc1 to tvLifetimePrice all share the type TextView, so a call
     * with two of them in the wrong order still compiles.
     */
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDiscountLifetime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvInfoTextLifetime;
    @NonNull
    public final TextView tvLifetimeCutPrice;
    @NonNull
    public final TextView tvLifetimePrice;
    /**
     * Typed as a plain View, so any kind of view in the layout fits here.
     */
    @NonNull
    public final View llMain;
    /**
     * flTimer, progressTime and tvTimer make up the timer block, separate from the progressBar
     * field above.
     */
    @NonNull
    public final FrameLayout flTimer;
    @NonNull
    public final ProgressBar progressTime;
    /**
     * The constructor only receives this list; its adapter and items are set elsewhere.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvTimer;

    /**
     * This field has no m prefix, unlike some sibling bindings; it is a bindable property that
     * implementations apply to views.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Takes twenty-one views in a fixed order and stores them in that order; only btnBuy and
     * lottieView are stored under other names.
     */
    public LifetimePlanBaseBinding(Object _bindingComponent, View _root, BlurView blurView, BlurView blurViewMain, Button btnBuy, FrameLayout flBuy, FrameLayout rootLayout, AppCompatImageView actionImage, LottieAnimationView lottieView, ProgressBar progressBar, ShimmerFrameLayout shimmerViewLifetime, TextView tvDesc1, TextView tvDesc2, TextView tvDiscountLifetime, TextView tvDuration, TextView tvInfoTextLifetime, TextView tvLifetimeCutPrice, TextView tvLifetimePrice, View llMain, FrameLayout flTimer, ProgressBar progressTime, RecyclerView rvItems, TextView tvTimer) {
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.blurViewMain = blurViewMain;
        this.button = btnBuy;
        this.flBuy = flBuy;
        this.rootLayout = rootLayout;
        this.actionImage = actionImage;
        this.animationView = lottieView;
        this.progressBar = progressBar;
        this.shimmerViewLifetime = shimmerViewLifetime;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDiscountLifetime = tvDiscountLifetime;
        this.tvDuration = tvDuration;
        this.tvInfoTextLifetime = tvInfoTextLifetime;
        this.tvLifetimeCutPrice = tvLifetimeCutPrice;
        this.tvLifetimePrice = tvLifetimePrice;
        this.llMain = llMain;
        this.flTimer = flTimer;
        this.progressTime = progressTime;
        this.rvItems = rvItems;
        this.tvTimer = tvTimer;
    }

    /**
     * Each implementation decides which of the views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
