/*
 * Sets the click handlers of an onboarding AlertDialog's buttons once it is shown, because its
 * buttons exist only after show. The positive button gets ViewClickListener code 11, and the
 * negative button gets ActionClickListener2 code 10.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

import app.dialogs.ActionClickListener2;
import app.listeners.ViewClickListener;

public final class OnboardingDialogShowListener implements DialogInterface.OnShowListener {

    public final OnBoardingActivity activity;
    public final AlertDialog dialog;

    public OnboardingDialogShowListener(OnBoardingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        OnBoardingActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a listener set this
        // way replaces the dialog's automatic dismiss.
        dialog.getButton(-1)
                .setOnClickListener(new ViewClickListener(11, activity));
        dialog.getButton(-2)
                .setOnClickListener(new ActionClickListener2(10, activity));
    }
}
