package app.promo;

import android.util.Log;

import androidx.annotation.NonNull;

import app.callbacks.MultiCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.billing.PromoStatusData;
import com.torlania.java.models.pro.billing.PromoStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static billing helpers. queryInAppPurchases asks a BillingClient for in-app purchases and sends
 * the results to a MultiCallback built with that client and 5. checkPromoStatus2 requests the
 * current user's promo status from the API repository. When the reply names the web as the paid
 * platform, it records a web payment and stores the expiry time under "promo.expiretime".
 */
public final class PromoBilling {

    public static Purchase lastPurchase;

    /*
     * Query user's in-app purchases.
     */
    public static void queryInAppPurchases(BillingClient billingClient) {
        // The query is asynchronous: this method returns at once and the results arrive later on
        // the callback.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new MultiCallback(billingClient, 5));
    }

    /*
     * Check the user's promo status and store a web payment with its expiry time.
     */
    public static void checkPromoStatus2() {
        // The user id is read from the current session's login data when the call is built, before
        // anything is sent.
        PhApplication.instance.getApiRepository()
                .checkPromoStatus(UserSession.getInstance().getLoginData().getUserid())
                .enqueue(new Callback<PromoStatusResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<PromoStatusResponse> call, @NonNull Throwable t) {
                        // Failures are only logged, so any earlier web-paid state and stored
                        // expiry stay as they were.
                        Log.e("Billing", "Check Promo Status: failed");
                        t.getMessage();
                    }

                    @Override
                    public void onResponse(@NonNull Call<PromoStatusResponse> call, @NonNull Response<PromoStatusResponse> response) {
                        // Retrofit gives a null body for unsuccessful responses, so these are
                        // ignored as well.
                        if (response.body() == null) {
                            return;
                        }

                        PromoStatusData promoStatusData = response.body().getPromoStatusData();
                        Log.e("Billing", "Check Promo Status Success");
                        // Missing data or a platform other than web leaves preferences untouched;
                        // this method never sets the web-paid flag back to false.
                        if (promoStatusData != null) {
                            Log.e("Billing", "Check Promo Status: " + promoStatusData);
                            // The null check comes before equalsIgnoreCase, so a missing platform
                            // skips the branch, while "WEB" or "Web" still match.
                            if (promoStatusData.getPlatformPaid() != null && promoStatusData.getPlatformPaid().equalsIgnoreCase("web")) {
                                Log.e("Billing", "Check Promo Status: Web Paid");
                                PrefsUtils.setWebPaid(true);
                                String text = promoStatusData.getExpiryTime();
                                // The expiry text is stored as received, without parsing, and
                                // apply() writes it asynchronously.
                                PrefsUtils.getPreferences().edit().putString("promo.expiretime", text).apply();

                            }
                        }
                    }
                });
    }
}
