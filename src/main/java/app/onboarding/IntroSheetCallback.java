package app.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hides the overlay when the highlight bottom sheet collapses.
 */
public final class IntroSheetCallback extends BottomSheetBehavior.c_2 {
    public final IntroCourseActivity activity;

    public IntroSheetCallback(IntroCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(@NonNull View bottomSheet) {
    }

    @Override
    public final void c(@NonNull View bottomSheet, int newState) {
        // On collapse, the behavior is looked up if needed, then cleared. The next highlight looks
        // it up again from the sheet view.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            if (activity.bottomSheetBehavior == null) {
                activity.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            }
            activity.bottomSheetBehavior.l(0);
            activity.binding.blurView.setOverlayVisible(false);
            activity.bottomSheetBehavior = null;
        }
    }
}
