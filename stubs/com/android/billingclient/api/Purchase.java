/*
 * Reads each field straight from the JSON; getPurchaseState returns the stored number (0 if
 * absent), where Play Billing reports PENDING for a stored 4 and PURCHASED otherwise.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchase (see BillingClient), kept as the JSON the store keeps it in
 * (orderId, productIds, purchaseToken, purchaseTime, purchaseState, acknowledged, autoRenewing).
 */
public final class Purchase {
    private final JSONObject json;

    Purchase(JSONObject json) {
        this.json = json;
    }

    /** The state of a paid purchase. */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    public String getOriginalJson() {
        return json.toString();
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    String productType() {
        return json.optString("productType");
    }

    /** This purchase, acknowledged. */
    Purchase acknowledged() {
        try {
            return new Purchase(new JSONObject(getOriginalJson()).put("acknowledged", true));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
