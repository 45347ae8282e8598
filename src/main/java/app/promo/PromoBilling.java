package app.promo;

import ag.d_2;
import ag.x_2;

import android.util.Log;

import androidx.annotation.NonNull;

import app.callbacks.MultiCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.o_2;
import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.billing.PromoStatusData;
import com.torlania.java.models.pro.billing.PromoStatusResponse;

public final class PromoBilling {

    public static Purchase lastPurchase;

    /*
     * Query user's in-app purchases.
     */
    public static void queryInAppPurchases(c_2 billingClient) {
        // Queries only "inapp" products; MultiCallback gets the client and the value 5.
        o_2.a_2 builder = o_2.a();
        builder.a = "inapp";
        billingClient.b(
                builder.a(),
                new MultiCallback(billingClient, 5));
    }

    /*
     * Check the user's promo status and store a web payment with its expiry time.
     */
    public static void checkPromoStatus2() {
        // Needs a logged-in session, because getLoginData() is dereferenced with no null check.
        PhApplication.instance.getApiService()
                .checkPromoStatus(UserSession.getInstance().getLoginData().getUserid())
                .j(new d_2<PromoStatusResponse>() {
                    @Override
                    public void a(@NonNull ag.b<PromoStatusResponse> call, @NonNull Throwable t) {
                        // Failure is only logged; stored preferences stay unchanged.
                        Log.e("Billing", "Check Promo Status: failed");
                        t.getMessage();
                    }

                    @Override
                    public void b(@NonNull ag.b<PromoStatusResponse> call, @NonNull x_2<PromoStatusResponse> response) {
                        // A missing body leaves stored preferences unchanged.
                        if (response.b == null) {
                            return;
                        }

                        PromoStatusData promoStatusData = response.b.getPromoStatusData();
                        Log.e("Billing", "Check Promo Status Success");
                        if (promoStatusData != null) {
                            Log.e("Billing", "Check Promo Status: " + promoStatusData);
                            // Only platform "web", in any letter case, sets the web-paid flag.
                            // Other platforms or null data change nothing, and this code never
                            // clears the flag.
                            if (promoStatusData.getPlatformPaid() != null && promoStatusData.getPlatformPaid().equalsIgnoreCase("web")) {
                                Log.e("Billing", "Check Promo Status: Web Paid");
                                PrefsUtils.setWebPaid(true);
                                String text = promoStatusData.getExpiryTime();
                                // The expiry is stored as received, possibly null; apply() writes
                                // asynchronously.
                                PrefsUtils.getPreferences().edit().putString("promo.expiretime", text).apply();

                            }
                        }
                    }
                });
    }
}
