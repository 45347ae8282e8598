/*
 * Both callbacks act on the activity's billingClient field, so that field must already hold the
 * client whose connection reports to this listener. A successful setup triggers the purchase
 * query, and a disconnect starts a new connection.
 */
package app.settings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.login.CallbackDispatcher;
import com.torlania.java.modules.settings.SubSettingsActivity;

/**
 * Billing connection listener of {@link SubSettingsActivity}: queries the in-app purchases once
 * connected and reconnects when the service is disconnected.
 */
public final class SubscriptionBillingListener implements BillingClientStateListener {

	public final SubSettingsActivity activity;

	public SubscriptionBillingListener(SubSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		// Any response code other than OK ends here, with no query and no retry.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			activity.billingClient.queryPurchasesAsync(
					QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
					new CallbackDispatcher(7, this));
		}
	}

	@Override
	public void onBillingServiceDisconnected() {
		// Reconnecting with this same listener means the next successful setup runs the purchase
		// query again.
		activity.billingClient.startConnection(this);
	}
}
