/*
 * Lottie load listener shared by three offer screens, where the type selects both the activity
 * class and whether the result is a failure or a loaded composition. Type 0 handles a failed
 * background load on SpecialDiscountActivity. Type 1 plays a loaded composition on
 * LifetimeOfferActivity, and any other type plays one on ProOffer1Activity. OfferImageHandler
 * handles load failures for those same two animation views, and LottieResultHandler kind 0 plays a
 * successful background on SpecialDiscountActivity.
 */
package app.home;

import com.airbnb.lottie.LottieComposition;
import com.torlania.java.modules.home.SpecialDiscountActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.base.BaseActivity;

public final class OfferAnimationHandler implements com.airbnb.lottie.LottieListener {
    public final int type;
    public final BaseActivity activity;

    /**
     * The type must match the class of the activity passed in, or the cast in onResult throws
     * ClassCastException.
     */
    public OfferAnimationHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                SpecialDiscountActivity discountActivity = (SpecialDiscountActivity) this.activity;
                Throwable throwable = (Throwable) result;
                // On failure the view falls back to a gradient from the trigger's top and bottom
                // colours. extraProData and its nested offer must be set by then.
                discountActivity.binding.ivBackground.setImageDrawable(app.ui.ViewHelper.createHexGradient(
                        discountActivity.extraProData.getOffer().getDiscountTrigger().getTopColor(),
                        discountActivity.extraProData.getOffer().getDiscountTrigger().getBottomColor()));
                return;
            case 1:
                LifetimeOfferActivity offerActivity = (LifetimeOfferActivity) this.activity;
                LottieComposition offerComposition = (LottieComposition) result;
                offerActivity.binding.animationView.setComposition(offerComposition);
                // Re-applies the current repeat count, then starts playback.
                offerActivity.binding.animationView.setRepeatCount(offerActivity.binding.animationView.getRepeatCount());
                offerActivity.binding.animationView.playAnimation();
                return;
            default:
                ProOffer1Activity proOffer1Activity = (ProOffer1Activity) this.activity;
                LottieComposition proOfferComposition = (LottieComposition) result;
                proOffer1Activity.binding.animationView.setComposition(proOfferComposition);
                proOffer1Activity.binding.animationView.setRepeatCount(proOffer1Activity.binding.animationView.getRepeatCount());
                proOffer1Activity.binding.animationView.playAnimation();
                return;
        }
    }
}
