/*
 * Bottom-sheet callback that drives the behavior it was given to STATE_EXPANDED each time the
 * sheet enters STATE_DRAGGING. All other states and all slide offsets are ignored.
 */
package app.course.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheet callback that expands the sheet when a drag begins.
 */
public final class ExpandOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * This is the behavior whose state is set. The view passed to the callbacks is not used.
     */
    public final BottomSheetBehavior behavior;

    public ExpandOnDragCallback(BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }


    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {

    }

    @Override
    public final void onStateChanged(@NonNull View view, int state) {
        if (state != BottomSheetBehavior.STATE_DRAGGING) {
            return;
        }
        // Each drag start triggers an expand request, while settling, collapsed and hidden states
        // pass through untouched.
        this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
