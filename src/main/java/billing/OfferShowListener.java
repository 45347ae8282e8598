/*
 * Runs when a dialog appears and updates its host screen according to kind. Kind 0 sets loading on
 * a LifetimeOfferActivity, kind 1 shows the overlay of a SingleTimeOffer1Activity, and any other
 * value shows the countdown of a SingleTimeOfferActivity. The target must match the activity its
 * kind expects, since each branch casts it.
 */
package billing;

import android.content.DialogInterface;

import app.base.BaseActivity;

import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

public final class OfferShowListener implements DialogInterface.OnShowListener {

    public final BaseActivity target;
    public final int kind;

    public OfferShowListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0:
                LifetimeOfferActivity activity = (LifetimeOfferActivity) target;
                activity.setLoading(true);
                break;
            case 1:
                SingleTimeOffer1Activity offer1Activity = (SingleTimeOffer1Activity) target;
                offer1Activity.setOverlayVisible(true);
                break;
            default:
                SingleTimeOfferActivity offerActivity = (SingleTimeOfferActivity) target;
                offerActivity.setCountdownVisible(true);
                break;
        }
    }
}
