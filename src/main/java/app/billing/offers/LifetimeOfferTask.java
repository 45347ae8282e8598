/*
 * Timer task that, whenever it fires, moves its work onto LifetimeOfferActivity's UI thread
 * through runOnUiThread.
 */
package app.billing.offers;

import com.torlania.java.modules.pro.LifetimeOfferActivity;

import java.util.TimerTask;

public final class LifetimeOfferTask extends TimerTask {

  public final LifetimeOfferActivity activity;

  public LifetimeOfferTask(LifetimeOfferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.runOnUiThread(new androidx.activity.a_2(6, this));
  }
}
