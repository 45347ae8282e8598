/*
 * Closes a certificate-screen bottom sheet on click: it switches off the activity's blur view,
 * then dismisses the sheet if it is still showing. Both branches of the type switch run the same
 * two steps, so the type value does not change the outcome.
 */
package app.certificate.ui;

import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetCancelListener implements View.OnClickListener {
    public final int type;
    public final CertificateActivity activity;
    public final BottomSheetDialog bottomSheet;

    public BottomSheetCancelListener(final CertificateActivity activity,
                                     final BottomSheetDialog bottomSheet,
                                     int type) {
        this.type = type;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CertificateActivity activity = this.activity;
                BottomSheetDialog bottomSheet = this.bottomSheet;
                // Blur is switched off before the isShowing check, so the screen behind is cleared
                // even when the sheet was already dismissed.
                activity.blurView.setBlurEnabled(false);
                if(bottomSheet.isShowing()){
                    bottomSheet.dismiss();
                }
                break;
            default:
                CertificateActivity cactivity = this.activity;
                BottomSheetDialog cbottomSheet = this.bottomSheet;
                cactivity.blurView.setBlurEnabled(false);
                if(cbottomSheet.isShowing()){
                    cbottomSheet.dismiss();
                }

                break;
        }
    }
}
