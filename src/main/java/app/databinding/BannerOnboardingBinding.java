package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.custom.view.BannerViewPager;

/**
 * Base binding for an onboarding banner with a pager, a close button and six animation views.
 */
public abstract class BannerOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BannerViewPager pager;

    @NonNull
    public final LottieAnimationView proAnimationPart1;

    @NonNull
    public final LottieAnimationView proAnimationPart2;

    @NonNull
    public final LottieAnimationView proAnimationPart31;

    @NonNull
    public final LottieAnimationView proAnimationPart32;

    @NonNull
    public final LottieAnimationView proAnimationPart41;

    @NonNull
    public final LottieAnimationView proAnimationPart42;

    public BannerOnboardingBinding(Object obj, View view, ImageView ivClose, BannerViewPager pager,
                                      LottieAnimationView proAnimationPart1, LottieAnimationView proAnimationPart2, LottieAnimationView proAnimationPart31,
                                      LottieAnimationView proAnimationPart32, LottieAnimationView proAnimationPart41, LottieAnimationView proAnimationPart42) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.ivClose = ivClose;
        this.pager = pager;
        this.proAnimationPart1 = proAnimationPart1;
        this.proAnimationPart2 = proAnimationPart2;
        this.proAnimationPart31 = proAnimationPart31;
        this.proAnimationPart32 = proAnimationPart32;
        this.proAnimationPart41 = proAnimationPart41;
        this.proAnimationPart42 = proAnimationPart42;
    }


}
