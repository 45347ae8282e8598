package app.common;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlania.java.modules.onboarding.IntroCourseActivity;

/**
 * One click listener for a screen's buttons; kind says what a click does.
 * 5: the close icon of the intro course's highlight sheet collapses it (IntroSheetCallback then
 * clears the blur).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            IntroCourseActivity activity = (IntroCourseActivity) target;
            if (activity.bottomSheetBehavior != null) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
}
