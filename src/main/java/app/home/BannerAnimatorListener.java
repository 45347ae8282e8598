/*
 * Reveals the home banner once an animation finishes: when the animator it is attached to ends,
 * the fragment's banner pager and its page indicator are both made visible.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class BannerAnimatorListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public BannerAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.fragment.binding.viewPagerBanner.setVisibility(View.VISIBLE);
        this.fragment.binding.pageIndicator.setVisibility(View.VISIBLE);
    }
}
