/*
 * Reacts to a dialog being shown by changing the screen behind it, chosen by type. Type 0 and type
 * 1 turn on the blur on the certificate or main screen. Type 2 puts onboarding into its loading
 * state, and any other type makes the scratch card visible. target is typed as BaseActivity and
 * cast in each case, so it must be the activity that matches the type.
 */
package app.certificate.ui;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;

public final class OfferShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseActivity target;

    public OfferShowListener(BaseActivity target,int type) {

        this.type = type;
        this.target = target;

    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((CertificateActivity)target).blurView.setBlurEnabled(true);
                break;
            case 1:
                ((MainActivity) target).mainBinding.blurView.setBlurEnabled(true);
                break;
            case 2:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                onBoardingActivity.setLoading(true);
                break;
            default:
                ScratchCardOfferActivity scratchCardActivity = (ScratchCardOfferActivity) target;
                int scratchCode = ScratchCardOfferActivity.DEFAULT_CODE;
                // The default branch has no break; as the last branch it simply leaves the switch.
                scratchCardActivity.setScratchCardVisible(true);

        }
    }
}
