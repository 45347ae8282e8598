/*
 * Holds fixed references to a close image, a banner pager and six Lottie animation views. A
 * subclass looks these views up and passes them in once through the constructor. The class only
 * stores them and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.custom.view.BannerViewPager;

public abstract class BannerOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BannerViewPager viewPager;

    @NonNull
    public final LottieAnimationView aniPart1;

    @NonNull
    public final LottieAnimationView aniPart2;

    @NonNull
    public final LottieAnimationView aniPart31;

    @NonNull
    public final LottieAnimationView aniPart32;

    @NonNull
    public final LottieAnimationView aniPart41;

    @NonNull
    public final LottieAnimationView aniPart42;

    public BannerOnboardingBinding(Object obj, View view, ImageView ivClose, BannerViewPager pager,
                                      LottieAnimationView proAnimationPart1, LottieAnimationView proAnimationPart2, LottieAnimationView proAnimationPart31,
                                      LottieAnimationView proAnimationPart32, LottieAnimationView proAnimationPart41, LottieAnimationView proAnimationPart42) {
        // The third argument is the number of observable local fields to track, and 0 means none.
        // The views are assigned after super so that every final field is set before the
        // constructor returns.
        super(obj, view, 0);
        this.ivClose = ivClose;
        this.viewPager = pager;
        this.aniPart1 = proAnimationPart1;
        this.aniPart2 = proAnimationPart2;
        this.aniPart31 = proAnimationPart31;
        this.aniPart32 = proAnimationPart32;
        this.aniPart41 = proAnimationPart41;
        this.aniPart42 = proAnimationPart42;
    }


}
