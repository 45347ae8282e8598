/*
 * On dialog show, type 0 blurs the certificate screen, type 1 blurs the main screen, and any other
 * type shows the loader on the pro offer screen. The BaseActivity target is cast to the class that
 * matches the type, so a mismatched pair throws a ClassCastException when the dialog opens.
 */
package app.certificate.ui;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;

public final class ProOfferShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseActivity target;

    public ProOfferShowListener(BaseActivity target,int type) {

        this.type = type;
        this.target = target;

    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((CertificateActivity) target).blurView.setBlurEnabled(true);
                break;
            case 1:
                ((MainActivity) target).mainBinding.blurView.setBlurEnabled(true);
                break;

            default:
                ProOffer1Activity offerActivity = (ProOffer1Activity) target;
                int UNUSED_INT = ProOffer1Activity.UNUSED_INT;
                offerActivity.setLoaderVisible(true);
                break;

        }
    }
}
