/*
 * Receives a loaded Lottie composition and plays it on a target chosen by kind: the action image
 * of a LifetimeIntroActivity for kind 0, or the given LottieAnimationView for any other value. The
 * result is cast to LottieComposition, so this must be registered as a success listener and not a
 * failure listener.
 */
package billing;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LottieResultListener implements LottieListener {

    // kind 0: target is a LifetimeIntroActivity, otherwise a LottieAnimationView
    public final int kind;
    public final Object target;

    public LottieResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            // Kind 0 casts target to LifetimeIntroActivity; passing any other object with kind 0
            // throws ClassCastException.
            case 0: {
                LifetimeIntroActivity activity = (LifetimeIntroActivity) target;
                LottieComposition composition = (LottieComposition) result;
                activity.binding.imageAction.setComposition(composition);
                activity.binding.imageAction.setRepeatCount(activity.binding.imageAction.getRepeatCount());
                activity.binding.imageAction.playAnimation();
                break;
            }
            default: {
                LottieAnimationView animationView = (LottieAnimationView) target;
                LottieComposition composition = (LottieComposition) result;
                animationView.setComposition(composition);
                animationView.setRepeatCount(animationView.getRepeatCount());
                animationView.playAnimation();
                break;
            }
        }
    }
}
