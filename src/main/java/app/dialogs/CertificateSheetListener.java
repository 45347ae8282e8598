package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlania.java.modules.certificate.CertificateActivity;

/**
 * "Continue" on the certificate screen's sheets that say the course or its final test is not done
 * yet: the sheet closes and the certificate screen too, back to the course.
 */
public final class CertificateSheetListener implements View.OnClickListener {
    public final CertificateActivity activity;
    public final BottomSheetDialog dialog;

    public CertificateSheetListener(CertificateActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.blurView.setBlurEnabled(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
