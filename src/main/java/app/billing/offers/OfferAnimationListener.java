/*
 * Lottie listener shared by two offer screens. Once an animation composition has loaded, it puts
 * the composition on that screen's animationView and starts playback. The type given at
 * construction picks the screen and decides how activity is cast, so the two must agree or
 * onResult throws ClassCastException.
 */
package app.billing.offers;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.ui.base.BaseActivity;

public final class OfferAnimationListener implements LottieListener {

    public final int type;
    public final BaseActivity activity;

    public OfferAnimationListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        // Type 0 means LifetimeOfferActivity. Every other value, such as 1 or -1, falls to the
        // default branch and treats activity as ProOffer1Activity.
        switch (type) {
            case 0:
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) activity;
                LottieComposition composition = (LottieComposition) o;
                lifetimeOfferActivity.binding.animationView.setComposition(composition);
                lifetimeOfferActivity.binding.animationView.setRepeatCount(lifetimeOfferActivity.binding.animationView.getRepeatCount());
                lifetimeOfferActivity.binding.animationView.playAnimation();
                break;

            default:
                ProOffer1Activity proOffer1Activity = (ProOffer1Activity) activity;
                LottieComposition composition1 = (LottieComposition) o;
                proOffer1Activity.binding.animationView.setComposition(composition1);
                proOffer1Activity.binding.animationView.setRepeatCount(proOffer1Activity.binding.animationView.getRepeatCount());
                proOffer1Activity.binding.animationView.playAnimation();
                break;
        }
    }
}
