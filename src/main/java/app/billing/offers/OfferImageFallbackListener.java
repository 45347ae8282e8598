/*
 * Lottie listener that fills an offer screen's animationView with a static drawable instead of an
 * animation, and ignores the result object it receives.
 */
package app.billing.offers;

import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.ui.base.BaseActivity;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferImageFallbackListener implements LottieListener {

    public final int type;
    public final BaseActivity activity;

    public OfferImageFallbackListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The type given at construction selects the screen and the cast of activity. Type 0 is
        // LifetimeOfferActivity, which passes ic_lifetime_offer to a Glide request chain for the
        // view. Any other value is ProOffer1Activity, which sets ic_splecial_discount_placeholder
        // directly as the image resource.
        switch (type) {
            case 0:
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) activity;
                Glide.c(lifetimeOfferActivity)
                        .c(lifetimeOfferActivity)
                        .r(R.drawable.ic_lifetime_offer)
                        .D(lifetimeOfferActivity.binding.animationView);
                break;

            default:
                ProOffer1Activity proOffer1Activity = (ProOffer1Activity) activity;
                proOffer1Activity.binding.animationView.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                break;
        }
    }
}
