/*
 * When the banner fragment's animation ends, this sets the banner to its end state. Every animated
 * part is hidden through the fragment's hideAnimation except aniPart32, which is shown through
 * showAnimation.
 */
package billing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlania.java.modules.pro.ProBannerFragment;

public final class ProBannerAnimatorListener extends AnimatorListenerAdapter {
    public final ProBannerFragment fragment;

    public ProBannerAnimatorListener(ProBannerFragment proBannerFragment) {
        this.fragment = proBannerFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ProBannerFragment proBannerFragment = this.fragment;
        proBannerFragment.hideAnimation(proBannerFragment.binding.aniPart1);
        proBannerFragment.hideAnimation(proBannerFragment.binding.aniPart2);
        proBannerFragment.hideAnimation(proBannerFragment.binding.aniPart31);
        // aniPart32 is the only part left visible after this sequence.
        proBannerFragment.showAnimation(proBannerFragment.binding.aniPart32);
        proBannerFragment.hideAnimation(proBannerFragment.binding.aniPart41);
        proBannerFragment.hideAnimation(proBannerFragment.binding.aniPart42);
    }
}
