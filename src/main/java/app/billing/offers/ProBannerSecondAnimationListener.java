/*
 * Animator callback that, when its animation ends, moves ProBannerFragment's banner to the
 * aniPart42 state through the fragment's hide and show helpers.
 */
package app.billing.offers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlania.java.modules.pro.ProBannerFragment;

public final class ProBannerSecondAnimationListener extends AnimatorListenerAdapter {

    public final ProBannerFragment fragment;

    public ProBannerSecondAnimationListener(ProBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.hideAnimation(fragment.binding.aniPart1);
        fragment.hideAnimation(fragment.binding.aniPart2);
        fragment.hideAnimation(fragment.binding.aniPart31);
        fragment.hideAnimation(fragment.binding.aniPart32);
        fragment.hideAnimation(fragment.binding.aniPart41);

        // Unlike ProBannerFirstAnimationListener, which ends on aniPart32, this listener hides
        // aniPart32 and aniPart41 and shows aniPart42 last, after all five hides.
        fragment.showAnimation(fragment.binding.aniPart42);
    }
}
