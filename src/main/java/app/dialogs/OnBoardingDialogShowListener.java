/*
 * Reacts when a dialog appears, choosing the screen by the stored code. Codes 0 and 1 enable blur
 * on the certificate and main screens, 2 puts onboarding into its loading state, and 3 shows the
 * scratch card. Any other code makes the guest signup content visible. The activity passed in must
 * match the cast for its code, or onShow throws ClassCastException.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;

import app.base.BaseActivity;

public final class OnBoardingDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseActivity activity;
    public OnBoardingDialogShowListener(BaseActivity baseActivity, int i) {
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
            case 2:
                int onBoardingDefault = OnBoardingActivity.pageCount;
                ((OnBoardingActivity) this.activity).setLoading(true);
                return;
            case 3:
                int scratchDefault = ScratchCardOfferActivity.DEFAULT_CODE;
                ((ScratchCardOfferActivity) this.activity).setScratchCardVisible(true);
                return;
            default:
                int guestDefault = GuestSignupActivity.DEFAULT_VALUE;
                ((GuestSignupActivity) this.activity).setContentVisible(true);
        }
    }
}
