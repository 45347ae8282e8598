/*
 * Animator callback that, when its animation ends, switches ProBannerFragment's banner to the
 * aniPart32 state by calling the fragment's hide and show helpers on its bound views.
 */
package app.billing.offers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlania.java.modules.pro.ProBannerFragment;

/**
 * Listener for an animation in ProBannerFragment.
 * When the animation ends, only the fourth view is activated.
 */
public final class ProBannerFirstAnimationListener extends AnimatorListenerAdapter {

    public final ProBannerFragment fragment;

    public ProBannerFirstAnimationListener(ProBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // After the adapter's own onAnimationEnd, all six animation parts get a call, so a part
        // left visible by an earlier step is also covered.
        super.onAnimationEnd(animation);
        fragment.hideAnimation(fragment.binding.aniPart1);
        fragment.hideAnimation(fragment.binding.aniPart2);
        fragment.hideAnimation(fragment.binding.aniPart31);

        fragment.showAnimation(fragment.binding.aniPart32);

        fragment.hideAnimation(fragment.binding.aniPart41);
        fragment.hideAnimation(fragment.binding.aniPart42);
    }
}
