/*
 * Handles a failed Lottie load by showing a static drawable in its place; kind picks which screen
 * and view receive it.
 */
package app.home;

import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.home.SpecialDiscountActivity;
import com.torlania.java.modules.pro.LifetimeIntroActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ImageErrorListener implements com.airbnb.lottie.LottieListener {
    /**
     * 0 targets a SpecialDiscountActivity, 1 a LifetimeIntroActivity, and any other value a
     * LottieAnimationView; the target must match, or the cast in onResult throws
     * ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public ImageErrorListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                SpecialDiscountActivity activity = (SpecialDiscountActivity) this.target;
                Throwable e = (Throwable) result;
                activity.binding.ivDiscount.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                break;
            }
            case 1: {
                LifetimeIntroActivity activity = (LifetimeIntroActivity) this.target;
                Throwable e = (Throwable) result;
                // The lifetime screen falls back to its play icon rather than the discount
                // placeholder.
                activity.binding.imageAction.setImageResource(R.drawable.ic_lifetime_offer_play);
                break;
            }
            default: {
                Throwable e = (Throwable) result;
                ((LottieAnimationView) this.target).setImageResource(R.drawable.ic_splecial_discount_placeholder);
                break;
            }
        }
    }
}
