/*
 * Click handler for an alert dialog on ProActivityV2 or ProOffer1Activity. The negative button
 * leaves the offer screen and the positive button only closes the dialog. The type given at
 * construction selects the screen and the cast of activity, so the two must match.
 */
package app.billing.offers;

import android.content.DialogInterface;
import android.content.Intent;

import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.pro.ProOffer1Activity;

import app.ui.base.BaseActivity;

public final class ProOfferDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final BaseActivity activity;

    public ProOfferDialogClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            // Type 0 is ProActivityV2, which leaves the offer through its own exitOffer. Any other
            // type is treated as ProOffer1Activity.
            case 0:
                ProActivityV2 proActivityV2 = (ProActivityV2) activity;
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        proActivityV2.exitOffer();
                        break;

                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;
                }
                break;
            default:
                ProOffer1Activity offer1Activity = (ProOffer1Activity) activity;
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Opens MainActivity and finishes this screen so that Back does not return
                        // to the offer. The neutral button and any other which value do nothing.
                        offer1Activity.startActivity(new Intent(offer1Activity, MainActivity.class));
                        offer1Activity.finish();
                        break;

                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;
                }
                break;
        }
    }

}
