/*
 * Handles a click on a sheet. It removes the blur, closes the dialog, runs an optional delegate,
 * then reapplies the window's system UI flags.
 */
package app.onboarding;

import android.view.View;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final IntroCourseActivity activity;
    public final View.OnClickListener delegate;
    public final BottomSheetDialog sheet;

    public DismissSheetClickListener(IntroCourseActivity activity, View.OnClickListener delegate, BottomSheetDialog sheet) {
        this.activity = activity;
        this.delegate = delegate;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        IntroCourseActivity activity = this.activity;
        View.OnClickListener delegate = this.delegate;
        BottomSheetDialog sheet = this.sheet;
        activity.binding.blurView.setBlurEnabled(false);
        // Dismissal is skipped when the dialog is already hidden.
        if (sheet.isShowing()) {
            sheet.dismiss();
        }

        if (delegate != null) {
            delegate.onClick(v);
        }

        // Applied last, so these flags replace any that the dismissal or the delegate changed.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
