/*
 * Reacts when a dialog appears, choosing the screen by the stored code. Codes 0 and 1 turn on blur
 * on the certificate and main screens, and any other code makes the single-time offer overlay
 * visible. The BaseActivity passed in must be the class its code casts to.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import app.base.BaseActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseActivity activity;
    public DialogShowListener(BaseActivity baseActivity, int i) {
        type = i;
        activity = baseActivity;
    }
    @Override
    public final void onShow(DialogInterface dialog) {
        switch (type) {
            case 0:
                ((CertificateActivity) this.activity).blurView.setBlurEnabled(true);
                return;
            case 1:
                ((MainActivity) this.activity).mainBinding.blurView.setBlurEnabled(true);
                return;
            default:
                int offerDefault = SingleTimeOffer1Activity.resultCodeNone;
                ((SingleTimeOffer1Activity) this.activity).setOverlayVisible(true);
        }
    }
}
