/*
 * Lottie load listener whose kind selects the activity and the outcome handled. Kind 0 plays a
 * loaded composition on the discount view of SpecialDiscountActivity. Kind 1 treats the result as
 * a load error and has Glide draw a static lifetime-offer image into LifetimeOfferActivity's
 * animation view. Any other kind also treats the result as an error and sets a placeholder on
 * ProOffer1Activity's animation view. Successful loads for those two animation views go through
 * OfferAnimationHandler type 1 and its default branch.
 */
package app.home;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.torlania.java.modules.home.SpecialDiscountActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferImageHandler implements LottieListener {
    public final int kind;
    public final BaseActivity host;

    /**
     * host must be an instance of the class that kind selects, or onResult throws
     * ClassCastException.
     */
    public OfferImageHandler(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResult(Object arg) {
        switch (this.kind) {
            case 0: {
                SpecialDiscountActivity activity = (SpecialDiscountActivity) this.host;
                LottieComposition composition = (LottieComposition) arg;
                activity.binding.ivDiscount.setComposition(composition);
                activity.binding.ivDiscount.setRepeatCount(activity.binding.ivDiscount.getRepeatCount());
                activity.binding.ivDiscount.playAnimation();
                break;
            }
            case 1: {
                LifetimeOfferActivity activity2 = (LifetimeOfferActivity) this.host;
                Throwable throwable = (Throwable) arg;
                com.bumptech.glide.Glide.with(activity2).load(R.drawable.ic_lifetime_offer).into(activity2.binding.animationView);

                break;
            }
            default: {
                ProOffer1Activity activity3 = (ProOffer1Activity) this.host;
                Throwable throwable3 = (Throwable) arg;
                activity3.binding.animationView.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                break;
            }
        }
    }
}
