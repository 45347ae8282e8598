/*
 * Abstract data binding for a screen with a blurred background, a ViewPager2 with a page
 * indicator, a continue button, a progress bar and several Lottie animation views. The constructor
 * receives every view from a concrete subclass and keeps each one in a final public field. The
 * only bindable value is a click listener, which the subclass applies through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurLottieBinding extends ViewDataBinding {

    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LottieAnimationView animationIntro;
    @NonNull
    public final LottieAnimationView animationPageOne;
    @NonNull
    public final LottieAnimationView animationPageTwo;
    @NonNull
    public final LottieAnimationView animationPageTwoEnd;
    @NonNull
    public final LottieAnimationView animationPageThree;
    @NonNull
    public final LottieAnimationView animationPageFour;
    @NonNull
    public final LottieAnimationView lottieView7;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LottieAnimationView animationSplash;
    @NonNull
    public final View layoutFooter;
    @NonNull
    public final View layoutLastPage;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * lottieView1 to lottieView6 map in order to the intro, page one, page two, page two end, page
     * three and page four animations. pageIndicator, progressBar and linearLayout arrive in a
     * different order from the field declarations, so match arguments by name when adding views.
     */
    public BlurLottieBinding(Object _bindingComponent, View _root, BlurView blurView, Button button, ImageView imageView, LottieAnimationView lottieView1, LottieAnimationView lottieView2, LottieAnimationView lottieView3, LottieAnimationView lottieView4, LottieAnimationView lottieView5, LottieAnimationView lottieView6, LottieAnimationView lottieView7, PageIndicatorView pageIndicator, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, ViewPager2 viewPager, LottieAnimationView animationSplash, View layoutFooter, View layoutLastPage) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.btnContinue = button;
        this.ivBackground = imageView;
        this.animationIntro = lottieView1;
        this.animationPageOne = lottieView2;
        this.animationPageTwo = lottieView3;
        this.animationPageTwoEnd = lottieView4;
        this.animationPageThree = lottieView5;
        this.animationPageFour = lottieView6;
        this.lottieView7 = lottieView7;
        this.linearLayout = linearLayout;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.textView = textView;
        this.viewPager = viewPager;
        this.animationSplash = animationSplash;
        this.layoutFooter = layoutFooter;
        this.layoutLastPage = layoutLastPage;
    }

    /**
     * Implemented by the concrete binding, and null is allowed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
