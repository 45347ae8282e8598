/*
 * Once the onboarding dialog is shown, sets a RetryAction on its positive button and a
 * CourseActivityListener on its negative button, both bound to the activity. These View listeners
 * bypass the dialog's own click handling, so pressing a button does not dismiss the dialog by
 * itself.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

import app.course.CourseActivityListener;
import app.course.ui.RetryAction;

public final class OnboardingDialogListener implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final AlertDialog dialog;

    public OnboardingDialogListener(OnBoardingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RetryAction(activity, 9));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CourseActivityListener(activity, 12));
    }
}
