/*
 * Lottie load listener whose kind picks both the target type and whether the result is a success
 * or a failure. Kind 0 plays a loaded composition on the background of a SpecialDiscountActivity.
 * Kind 1 shows a static play image on a LifetimeIntroActivity after a load error. Any other kind
 * puts a placeholder image on a LottieAnimationView target. The kind, the target's class and the
 * listener slot must match, or the casts throw ClassCastException.
 */
package app.home;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.torlania.java.modules.home.SpecialDiscountActivity;
import com.torlania.java.modules.pro.LifetimeIntroActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LottieResultHandler implements LottieListener {
    public final Object target;
    public final int kind;
    public LottieResultHandler(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                SpecialDiscountActivity activity = (SpecialDiscountActivity) this.target;
                LottieComposition composition = (LottieComposition) result;
                activity.binding.ivBackground.setComposition(composition);
                // Re-applies the view's current repeat count before playback starts.
                activity.binding.ivBackground.setRepeatCount(activity.binding.ivBackground.getRepeatCount());
                activity.binding.ivBackground.playAnimation();
                break;
            case 1:
                LifetimeIntroActivity activity2 = (LifetimeIntroActivity) this.target;
                Throwable t = (Throwable) result;
                activity2.binding.imageAction.setImageResource(R.drawable.ic_lifetime_offer_play);
                break;
            default:
                LottieAnimationView t1 = (LottieAnimationView) this.target;
                Throwable r1 = (Throwable) result;
                t1.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                break;
        }
    }
}
