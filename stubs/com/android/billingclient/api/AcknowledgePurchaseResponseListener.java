package com.android.billingclient.api;

/** Stand-in for Play Billing's listener of the same name (see BillingClient). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
