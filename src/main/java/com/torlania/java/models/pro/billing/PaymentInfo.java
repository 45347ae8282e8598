package com.torlania.java.models.pro.billing;

import com.google.gson.annotations.SerializedName;

/**
 * One store purchase as the backend is told of it: the app's package, the product and the
 * purchase token.
 */
public class PaymentInfo {
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("purchase_token")
    private String purchaseToken;

    public PaymentInfo(String packageName, String productId, String purchaseToken) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
