package app.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * When the sheet reaches state 4, it is reset and the intro view is told that the sheet is closed.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.c_2 {
    public final IntroCourseActivity activity;

    public BottomSheetStateCallback(IntroCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int newState, @NonNull View bottomSheet) {
        if (newState == 4) {
            if (this.activity.bottomSheetBehavior == null) {
                this.activity.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            }

            // The behaviour is looked up once when missing and cleared after use, so each later
            // callback looks it up again.
            this.activity.bottomSheetBehavior.k(0);
            this.activity.binding.blurView.setSheetOpen(false);
            this.activity.bottomSheetBehavior = null;
        }

    }

    @Override
    public void b(@NonNull View bottomSheet) {

    }
}
