/*
 * Sets each integer frame of a ValueAnimator as the home banner container's height, so the
 * container grows in step with the animation.
 */
package app.home;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment fragment;

    public HeightAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = this.fragment.binding.layoutBanner.getLayoutParams();
        // The animator must be built with ofInt, as initData does, because the value is cast to
        // Integer.
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.fragment.binding.layoutBanner.setLayoutParams(layoutParams);
    }
}
