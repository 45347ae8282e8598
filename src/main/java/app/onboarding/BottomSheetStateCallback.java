/*
 * When the sheet collapses, it hides the sheet fully and turns off the activity's blur.
 */
package app.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final IntroCourseActivity activity;

    public BottomSheetStateCallback(IntroCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
        if (newState == 4) {
            // If the activity holds no behavior, it is looked up from the sheet view itself.
            if (this.activity.bottomSheetBehavior == null) {
                this.activity.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            }

            this.activity.bottomSheetBehavior.setPeekHeight(0);
            this.activity.binding.blurView.setBlurEnabled(false);
            // Cleared after use, so the next collapse looks the behavior up again.
            this.activity.bottomSheetBehavior = null;
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
