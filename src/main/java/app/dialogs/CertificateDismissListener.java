/*
 * Closes a certificate bottom sheet. The 0 branch and the default branch do the same two things:
 * turn off the activity's blur, then dismiss the dialog if it is still showing. The code value
 * therefore does not change the result.
 */
package app.dialogs;

import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;

public final class CertificateDismissListener implements View.OnClickListener {
    /**
     * Branch selector; every value behaves the same here.
     */
    public final int type;
    public final CertificateActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public CertificateDismissListener(CertificateActivity certificateActivity, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int i) {
        type = i;
        activity = certificateActivity;
        dialog = sheetDialog;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CertificateActivity certificateActivity = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
                certificateActivity.blurView.setBlurEnabled(false);
                // The isShowing guard means a tap that arrives after the dialog has closed leaves
                // it alone.
                if (sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
                return;
            default:
                CertificateActivity currentActivity = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog currentDialog = this.dialog;
                currentActivity.blurView.setBlurEnabled(false);
                if (currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
        }
    }
}
