/*
 * When a dialog is shown, switches on the blur, progress, loading, overlay or countdown state that
 * BottomSheetClickListener2 switches off for the same activities. Kind selects the activity and
 * must match the host's real type, or the cast fails.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

public final class OfferDialogShowListener implements DialogInterface.OnShowListener {

    public final BaseActivity host;
    public final int kind;

    public OfferDialogShowListener(final BaseActivity baseActivity, final int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The kinds are numbered 0 to 3 plus a default, unlike the action codes in
        // BottomSheetClickListener2. For example, rating is kind 1 here but action 2 there.
        switch (this.kind) {
            case 0:
                ((CertificateActivity) this.host).blurView.setBlurEnabled(true);
                return;
            case 1:
                ((RatingActivity) this.host).setProgressVisible(true);
                return;
            case 2:
                ((LifetimeOfferActivity) this.host).setLoading(true);
                return;
            case 3:
                ((SingleTimeOffer1Activity) this.host).setOverlayVisible(true);
                return;
            // Covers kind 4 and every other value not listed.
            default:
                ((SingleTimeOfferActivity) this.host).setCountdownVisible(true);
                return;
        }
    }
}
