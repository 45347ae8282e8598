/*
 * Bundles several unrelated callbacks into one object. The integer kind fixed at construction
 * picks which body runs, and target holds the object that body casts and works on. Purchase-query
 * responses either consume each returned purchase through an activity's billing client, or, for
 * kind 5, recompute the premium flag from in-app purchases and then chain a subscription query.
 * Index changes open a home banner destination or a completed language on the learn screen. As a
 * Realm transaction it deletes a notification or stores a progress record. Callers must pair each
 * kind with a target of the matching type, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.home.BenefitsBannerDetailActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;

import app.home.HomeFragment;

import io.realm.Realm;

import learn.courses.LearnFragment;

import app.promo.PromoBilling;

import app.signup.UserSession;

import app.ui.PrefsUtils;

import app.util.IndexCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class MultiCallback implements IndexCallback, PurchasesResponseListener, Realm.Transaction {
    // Selects which of the grouped callback bodies runs for the shared interfaces.
    public final int kind;
    /**
     * Object the selected body acts on; its required type depends on kind, e.g. kind 5 needs a
     * BillingClient and kind 7 a ModelNotification.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // Kinds 4 and 5 have their own branches; every other kind takes the lifetime-offer branch.
        switch (this.kind) {
            case 4:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                int flag = OnBoardingActivity.pageCount;
                // A null target fails here with NullPointerException before the response is
                // examined.
                Objects.requireNonNull(onBoardingActivity);
                // Only a successful response (code 0) with at least one purchase consumes
                // anything; any other response returns without effect.
                if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
                    java.util.Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                            // The activity itself is the consume listener, so it receives each
                            // consume result.
                            onBoardingActivity.billingClient.consumeAsync(params, onBoardingActivity);
                        } else {
                            // A purchase without a token aborts the loop, but purchases before it
                            // have already been queued for consumption.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                    return;
                }
                return;
            case 5:
                BillingClient billingClient = (BillingClient) this.target;
                if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
                    // Only the first purchase of the response is remembered.
                    PromoBilling.lastPurchase = (Purchase) list.get(0);
                    List legacyProducts = Arrays.asList("remove_ads", "lifetime_premium", "onetime_purchase", "lifetime_purchase_ads");
                    List currentProducts = Arrays.asList("subs_v1_1year_show_price", "lifetime_price_cut3");
                    for (int index = 0; index < list.size(); index++) {
                        Purchase purchase = (Purchase) list.get(index);
                        Log.e("Billing", "InApp Json: " + purchase.getOriginalJson());
                        // Each purchase first turns premium on; the product checks below can turn
                        // it back off.
                        PrefsUtils.setPremium(true);
                        java.util.Iterator iterator = ((ArrayList) purchase.getProducts()).iterator();
                        while (iterator.hasNext()) {
                            String product = (String) iterator.next();
                            // Legacy one-time products bought before the cutoff time keep premium.
                            if (legacyProducts.contains(product) && purchase.getPurchaseTime() < 1511136000000L) {
                                PrefsUtils.setPremium(true);
                                Log.e("Billing", "InApp oldPremium: true " + ((String) ((ArrayList) purchase.getProducts()).get(0)));
                            }
                            // For a signed-out user, any product outside currentProducts revokes
                            // premium and overrides the legacy grant: a remove_ads purchase made
                            // before the cutoff is set true and then false in the same iteration.
                            if (!currentProducts.contains(product) && !UserSession.getInstance().isLoggedIn()) {
                                PrefsUtils.setPremium(false);
                                Log.e("Billing", "InApp oldPremium: fasle user not logged In");
                            }
                        }
                        // Purchases are consumed only for signed-out users, and each consume
                        // result is only logged.
                        if (!UserSession.getInstance().isLoggedIn()) {
                            String token = purchase.getPurchaseToken();
                            if (token != null) {
                                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                                billingClient.consumeAsync(params, (result, consumedToken) -> Log.e("Billing", "InApp consumed: " + result.getResponseCode()));
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        }
                    }
                } else {
                    // A failed query or an empty purchase list clears premium.
                    PrefsUtils.setPremium(false);
                    Log.e("Billing", "InApp error: " + billingResult.getResponseCode() + billingResult.getDebugMessage());
                }
                // Reached after both the success and the failure path, so subscriptions are always
                // queried after in-app purchases, with the result going to
                // SubscriptionPurchasesListener.
                QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build();
                billingClient.queryPurchasesAsync(subsParams, SubscriptionPurchasesListener.INSTANCE);
                return;
            default:
                // Same consume-every-purchase flow as kind 4, but through the lifetime offer
                // screen's billing client and listener.
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.target;
                int offerFlag = LifetimeOfferActivity.DEFAULT_FLAG;
                Objects.requireNonNull(lifetimeOfferActivity);
                if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
                    java.util.Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                            lifetimeOfferActivity.billingClient.consumeAsync(params, lifetimeOfferActivity);
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // app.util.IndexCallback
    public final void onIndexChanged(int index) {
        // Only kind 2 is handled as the home banner; every other kind treats target as the learn
        // screen.
        switch (this.kind) {
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int flag = HomeFragment.DEFAULT_FLAG;
                Objects.requireNonNull(homeFragment);
                // Without an enabled offer, any index opens the benefits detail. With an offer,
                // index 0 opens it, index 1 launches the pro screen with the offer's promo code,
                // and any other index does nothing.
                if (!PrefsUtils.isOfferEnabled() || homeFragment.extraProData.getOffer() == null) {
                    homeFragment.startActivity(new Intent(homeFragment.activity, BenefitsBannerDetailActivity.class));
                } else if (index == 0) {
                    homeFragment.startActivity(new Intent(homeFragment.activity, BenefitsBannerDetailActivity.class));
                } else if (index == 1) {
                    homeFragment.activity.launchProActivityWithCode("CustomOfferBanner", null, "Offer", homeFragment.extraProData.getOffer().getPromocode());
                }
                return;
            default:
                LearnFragment learnFragment = (LearnFragment) this.target;
                // The index selects an entry of completedLanguages, which is opened with the
                // second argument set to true.
                learnFragment.openLanguage((ModelLanguage) learnFragment.completedLanguages.get(index), true);
                return;
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.kind) {
            // Kind 7 removes the notification held in target from the Realm inside the running
            // transaction.
            case 7:
                ((ModelNotification) this.target).deleteFromRealm();
                return;
            default:
                // Every kind other than 7 stores target as a progress record, replacing any stored
                // object with the same primary key.
                realm.insertOrUpdate((ModelProgress) this.target);
                return;
        }
    }

}
