/*
 * Runs on each answer to the subscription purchase query: it first stores whether any purchase is
 * auto-renewing, then for a logged-in user either checks the promo status or sends the stored
 * purchase to the server for verification, and last ends the promo once its stored expiry has
 * passed. PromoBilling.lastPurchase is shared state, set here and read in the verification branch.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.repository.network.ApiRepository;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.promo.PaymentVerifyCallback;
import app.promo.PromoBilling;
import app.signup.UserSession;
import app.ui.PrefsUtils;

/**
 * Answer to the subscription query that {@link MultiCallback} makes after the in-app one: stores
 * whether an auto-renewing subscription is held, verifies an unverified purchase with the server
 * and ends an expired promo.
 */
public final class SubscriptionPurchasesListener implements PurchasesResponseListener {

    public static final SubscriptionPurchasesListener INSTANCE = new SubscriptionPurchasesListener();

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        // Stays false on a non-zero response code or an empty list, so those cases store "not
        // subscribed".
        boolean subscribed = false;
        if (result.getResponseCode() == 0 && !purchases.isEmpty()) {
            Log.e("Billing", "Subs" + purchases.size());
            try {
                for (Purchase purchase : purchases) {
                    String json = purchase.getOriginalJson();
                    if (!TextUtils.isEmpty(json)) {
                        // optBoolean gives false when the field is missing; the loop keeps only
                        // the first auto-renewing purchase and stops there.
                        subscribed = new JSONObject(json).optBoolean("autoRenewing");
                        if (subscribed) {
                            PromoBilling.lastPurchase = purchase;
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON ends the loop with subscribed still false, since any true value
                // would already have broken out.
                e.printStackTrace();
            }
            Log.e("Billing", "Subs error: " + result.getResponseCode() + result.getDebugMessage());
        }

        PrefsUtils.setSubscribed(subscribed);
        Log.e("Billing", "Subscribed: " + subscribed);
        if (UserSession.getInstance().isLoggedIn()) {
            // With no stored purchase or a payment already verified there is nothing to send, so a
            // non-pro user only gets the promo check.
            if (PromoBilling.lastPurchase == null || PrefsUtils.getPreferences().getBoolean("is.payment.verified", false)) {
                if (!PrefsUtils.isProUser()) {
                    PromoBilling.checkPromoStatus2();
                }
            } else {
                boolean isLifetime = PrefsUtils.getPreferences().getBoolean("onetime.purchased", false);
                // Only a lifetime purchase or an active subscription is verified
                if (!isLifetime && !subscribed) {
                    // This return also skips the promo-expiry check at the end of the method.
                    return;
                }
                if (!PrefsUtils.isProUser()) {
                    PromoBilling.checkPromoStatus2();
                } else {
                    // lastPurchase is non-null here because the null case took the first branch.
                    Purchase purchase = PromoBilling.lastPurchase;
                    ApiRepository repository = PhApplication.instance.getApiRepository();
                    ArrayList<PaymentInfo> payments = new ArrayList<>();
                    // Only the first product id of the purchase is sent, together with its token.
                    payments.add(new PaymentInfo("YOUR_APP_PACKAGE_NAME", purchase.getProducts().get(0), purchase.getPurchaseToken()));
                    // The verification result is handled by PaymentVerifyCallback, which is told
                    // whether the purchase is lifetime.
                    repository.checkPaymentDetails(new ModelPaymentDetails(payments, "android", TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? "" : android.support.v4.media.c_2.a(), isLifetime)).enqueue(new PaymentVerifyCallback(isLifetime));
                }
            }
        }
        if (PrefsUtils.getPreferences().getBoolean("promo.user", false)) {
            // The expiry is parsed as a UTC time with milliseconds and a literal Z; a value that
            // does not parse leaves the promo flag as it is.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date expiry = format.parse(PrefsUtils.getPreferences().getString("promo.expiretime", "2016-12-25 00:00:01"));
                // after() is strict, so the promo ends only once the current time is past the
                // expiry, not at it.
                if (new Date().after(expiry)) {
                    PrefsUtils.setPromoUser(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
