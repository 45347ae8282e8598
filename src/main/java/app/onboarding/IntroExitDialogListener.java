/*
 * Handles the exit prompt of the intro course. The positive button hides the back button and then
 * closes the activity with its transition, the negative button only dismisses the dialog, and any
 * other button does nothing.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.torlania.java.modules.onboarding.IntroCourseActivity;

public final class IntroExitDialogListener implements DialogInterface.OnClickListener {
    public final IntroCourseActivity activity;

    public IntroExitDialogListener(IntroCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.binding.backButton.setAlpha(0f);
                activity.supportFinishAfterTransition();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
