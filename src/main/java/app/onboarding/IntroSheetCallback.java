/*
 * Watches the highlight bottom sheet opened by IntroSlidesFragment.onHighlight. Once the sheet
 * collapses, it drops the peek height to zero so the sheet is hidden fully, and turns the
 * background blur off.
 */
package app.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class IntroSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final IntroCourseActivity activity;

    public IntroSheetCallback(IntroCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            if (activity.bottomSheetBehavior == null) {
                activity.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            }
            activity.bottomSheetBehavior.setPeekHeight(0);
            activity.binding.blurView.setBlurEnabled(false);
            // Clearing the cached behavior makes the next onHighlight look it up again from
            // layoutRoot. If it was already null on collapse, it is fetched from the sheet just
            // for this step.
            activity.bottomSheetBehavior = null;
        }
    }
}
