/*
 * When the sheet dialog appears, it starts the optional Lottie animation and turns on blur. The
 * click and state callbacks turn the blur off again.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.onboarding.IntroCourseActivity;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final IntroCourseActivity activity;
    public final LottieAnimationView animation;

    public SheetShowListener(IntroCourseActivity activity, LottieAnimationView animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        IntroCourseActivity activity = this.activity;
        LottieAnimationView animationView = this.animation;
        // With no animation view, only the blur is enabled.
        if (animationView != null) {
            animationView.playAnimation();
        }

        activity.binding.blurView.setBlurEnabled(true);
    }
}
