/*
 * When a dialog is shown, turns on CertificateActivity's blur for kind 0 and ProOffer1Activity's
 * loader for any other kind.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

public final class CertificateShowListener implements DialogInterface.OnShowListener {

    public final BaseActivity host;
    public final int kind;

    public CertificateShowListener(final BaseActivity baseActivity, final int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The host must be the activity type for this kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((CertificateActivity) this.host).blurView.setBlurEnabled(true);
                return;
            default:
                ((ProOffer1Activity) this.host).setLoaderVisible(true);
                return;
        }
    }
}
