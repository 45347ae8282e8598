/*
 * Shows the home banner pager and its page indicator once the banner's height animation ends, so
 * both appear only after the container reaches full size.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public FadeInAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.fragment.binding.viewPagerBanner.setVisibility(View.VISIBLE);
        this.fragment.binding.pageIndicator.setVisibility(View.VISIBLE);
    }
}
