/*
 * Plays a freshly loaded Lottie composition in the view it was loaded for; kind chooses the view
 * the same way as in ImageErrorListener.
 */
package app.home;

import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.home.SpecialDiscountActivity;
import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LottieResultListener implements com.airbnb.lottie.LottieListener {
    /**
     * 0 means the discount screen's ivDiscount, 1 the lifetime screen's imageAction, and any other
     * value means the target is the LottieAnimationView itself; a mismatched target fails the
     * cast.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public LottieResultListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                SpecialDiscountActivity activity = (SpecialDiscountActivity) this.target;
                // The result is cast to LottieComposition, so this listener must be registered for
                // successful loads only.
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) result;
                activity.binding.ivDiscount.setComposition(composition);
                activity.binding.ivDiscount.setRepeatCount(activity.binding.ivDiscount.getRepeatCount());
                // Playback is started only after the composition is set.
                activity.binding.ivDiscount.playAnimation();
                break;
            }
            case 1: {
                LifetimeIntroActivity activity = (LifetimeIntroActivity) this.target;
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) result;
                activity.binding.imageAction.setComposition(composition);
                activity.binding.imageAction.setRepeatCount(activity.binding.imageAction.getRepeatCount());
                activity.binding.imageAction.playAnimation();
                break;
            }
            default: {
                // Each case runs the same sequence: set the composition, reapply the repeat count
                // the view already holds, then start playback.
                LottieAnimationView view = (LottieAnimationView) this.target;
                view.setComposition((com.airbnb.lottie.LottieComposition) result);
                view.setRepeatCount(view.getRepeatCount());
                view.playAnimation();
                break;
            }
        }
    }
}
