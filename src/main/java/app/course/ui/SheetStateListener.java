/*
 * Whenever the sheet reports state 1, immediately sets the held behavior to state 3; other states
 * are left unchanged, and slide events are ignored.
 */
package app.course.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public SheetStateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == 1) {
            behavior.setState(3);
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
