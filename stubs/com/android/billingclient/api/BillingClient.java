package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for Play Billing's client (com.android.billingclient), not the real library: there is
 * no Play Store here, so it answers as a store in which nothing is paid. It connects; a product
 * query answers the products asked for that its data file prices (products.json beside this
 * file, or the file that the system property billing.data names); a purchase flow ends unpaid
 * (USER_CANCELED, no purchase); the purchases query answers the install's owned purchases, which
 * are none. Only a test's own call (answerNextFlow) may make the next flow end otherwise, paid
 * with a purchase of the flow's product, which the install then owns until it is consumed.
 * Answers come on the main thread. Only the members the app calls are here.
 */
public final class BillingClient {
    /** The response codes the app names. */
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** The product types. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The owned purchases of each install (application); a new install owns none.
    private static final Map<Context, List<Purchase>> owned = new WeakHashMap<>();
    private static int nextFlowCode = BillingResponseCode.USER_CANCELED;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Purchase> purchases;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        synchronized (owned) {
            purchases = owned.computeIfAbsent(context.getApplicationContext(), app -> new ArrayList<>());
        }
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * A test's own call, the store's answer to the next purchase flow in place of USER_CANCELED:
     * OK pays for the flow's product, any other code ends the flow with that code and no purchase.
     */
    public static void answerNextFlow(int responseCode) {
        nextFlowCode = responseCode;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are allowed; this store makes none. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /** Nothing is held open. */
    public void endConnection() {
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        JSONObject prices = prices();
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            JSONObject price = prices.optJSONObject(String.valueOf(product.productId));
            if (price != null && price.optString("type").equals(product.productType)) {
                found.add(new ProductDetails(product.productId, product.productType, price.optString("price")));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = nextFlowCode;
        nextFlowCode = BillingResponseCode.USER_CANCELED;
        List<Purchase> bought = null;
        if (code == BillingResponseCode.OK) {
            ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
            try {
                String token = UUID.randomUUID().toString();
                bought = new ArrayList<>();
                bought.add(new Purchase(new JSONObject()
                        .put("orderId", "GPA.stand-in-" + token.substring(0, 8))
                        .put("productIds", new JSONArray().put(product.getProductId()))
                        .put("productType", product.productType)
                        .put("purchaseToken", token)
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                        .put("acknowledged", false)
                        .put("autoRenewing", false)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            synchronized (owned) {
                purchases.addAll(bought);
            }
        }
        List<Purchase> answer = bought;
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(code, code == BillingResponseCode.OK ? "" : "No purchase was made."), answer));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> answer = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : purchases) {
                if (purchase.productType().equals(params.productType)) {
                    answer.add(purchase);
                }
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), answer));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int index = indexOf(params.purchaseToken);
        if (index >= 0) {
            synchronized (owned) {
                purchases.set(index, purchases.get(index).acknowledged());
            }
        }
        BillingResult result = result(index);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int index = indexOf(params.purchaseToken);
        if (index >= 0) {
            synchronized (owned) {
                purchases.remove(index);
            }
        }
        BillingResult result = result(index);
        main.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    private int indexOf(String purchaseToken) {
        synchronized (owned) {
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).getPurchaseToken().equals(purchaseToken)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static BillingResult result(int ownedIndex) {
        return ownedIndex >= 0 ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "The install owns no purchase with this token.");
    }

    /** The data file: product id -> {"type": product type, "price": formatted one-time price}. */
    private static JSONObject prices() {
        String path = System.getProperty("billing.data", "stubs/com/android/billingclient/api/products.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("billing stand-in: cannot read " + path, e);
        }
    }
}
