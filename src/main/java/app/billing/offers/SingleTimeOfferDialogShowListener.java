/*
 * Dialog show callback that calls setCountdownVisible(true) on SingleTimeOfferActivity as soon as
 * its dialog appears; SingleTimeOfferApiCallback.hideLoader sets it back to false.
 */
package app.billing.offers;

import android.content.DialogInterface;

import com.torlania.java.modules.pro.SingleTimeOfferActivity;

public final class SingleTimeOfferDialogShowListener implements DialogInterface.OnShowListener {
  public final SingleTimeOfferActivity activity;

  @Override
  public final void onShow(DialogInterface dialog) {
    activity.setCountdownVisible(true);
  }

  public SingleTimeOfferDialogShowListener(SingleTimeOfferActivity activity) {
    this.activity = activity;
  }
}
