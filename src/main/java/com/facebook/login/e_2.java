/*
 * Implements one DialogInterface.OnClickListener that serves three dialogs. The kind selects the
 * dialog, and r holds its owner, cast to that kind's type. Kind 0 ignores which button was
 * pressed. It refreshes the device auth dialog's content and, if a request is stored, passes it to
 * z. The other kinds act on the standard button codes, where -1 is BUTTON_POSITIVE and -2 is
 * BUTTON_NEGATIVE. Their positive and negative roles are swapped relative to each other.
 */
package com.facebook.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.torlania.java.modules.pro.ProActivityV2;

public final class e_2 implements DialogInterface.OnClickListener {

    // Selects which dialog's button handling onClick() performs.
    public final int q;
    public final Object r;

    public e_2(Object owner2, int kind) {
        q = kind;
        r = owner2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (q) {
            case 0:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) r;
                // The view from s(false) replaces the dialog's content only when getDialog()
                // returns a dialog. With no stored request, nothing further happens.
                View inflate = deviceAuthDialog.s(false);
                Dialog dialog2 = deviceAuthDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.setContentView(inflate);
                }
                LoginClient.Request request = deviceAuthDialog.A;
                if (request != null) {
                    deviceAuthDialog.z(request);
                    return;
                }
                return;
            case 1:
                IntroCourseActivity introCourseActivity = (IntroCourseActivity) r;
                // Any code other than -1 or -2, such as the neutral button -3, does nothing.
                if (which != -2) {
                    if (which == -1) {
                        // The content is hidden by setting alpha to 0 before the activity finishes
                        // through its transition.
                        introCourseActivity.binding.contentView.setAlpha(0);
                        introCourseActivity.supportFinishAfterTransition();
                        return;
                    }
                    return;
                }
                dialog.dismiss();
                return;
            default:
                ProActivityV2 proActivity = (ProActivityV2) r;
                // Here the positive button only dismisses the dialog, and the negative button
                // leaves the screen through exitScreen().
                if (which != -2) {
                    if (which == -1) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                proActivity.exitScreen();
                return;
        }
    }
}
