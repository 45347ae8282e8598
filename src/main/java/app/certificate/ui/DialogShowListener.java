/*
 * Turns on a blur behind a dialog at the moment the dialog is shown. Type 0 blurs the certificate
 * activity's blur view, and any other type blurs the view in a course index fragment's binding.
 * The target must match the type, or the cast fails when the dialog appears.
 */
package app.certificate.ui;

import android.content.DialogInterface;

import app.course.learn.CourseIndexFragment;

import com.torlania.java.modules.certificate.CertificateActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;


    public DialogShowListener(Object target,int type) {

        this.type = type;
        this.target = target;

    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((CertificateActivity)target).blurView.setBlurEnabled(true);
                break;
            default:
                ((CourseIndexFragment) target).binding.blurView.setBlurEnabled(true);
                break;

        }
    }
}
