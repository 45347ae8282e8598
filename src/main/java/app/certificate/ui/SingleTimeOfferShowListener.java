/*
 * When the dialog appears, type 0 enables the certificate screen's blur and any other type shows
 * the overlay on the single-time offer screen. All the state it changes belongs to the target
 * activity captured at construction, cast to the class its type requires.
 */
package app.certificate.ui;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

public final class SingleTimeOfferShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final BaseActivity target;

    public SingleTimeOfferShowListener(BaseActivity target,int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (type) {
            case 0:
                ((CertificateActivity) target).blurView.setBlurEnabled(true);
                break;
            default:
                SingleTimeOffer1Activity offerActivity = (SingleTimeOffer1Activity) target;
                int resultCodeNone = SingleTimeOffer1Activity.resultCodeNone;
                offerActivity.setOverlayVisible(true);
                break;


        }
    }
}
