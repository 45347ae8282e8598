/*
 * Holds the server's answer about a promo code's status for a user. Gson fills the fields from
 * snake_case keys. The primitive fields default when a key is missing: the id to 0 and the pro
 * status to false. Expiry time stays as raw text.
 */
package com.torlania.java.models.pro.billing;

import com.google.gson.annotations.SerializedName;

public class PromoStatusData {

    @SerializedName("code_type")
    private String codeType;
    @SerializedName("expiry_time")
    private String expiryTime;
    /**
     * A primitive int, so a missing "id" key reads as 0, not null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("platform_paid")
    private String platformPaid;
    @SerializedName("promo_code")
    private String promoCode;
    @SerializedName("user_id")
    private String userId;
    /**
     * A primitive boolean, so an absent "pro_status" key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("pro_status")
    private boolean proStatus;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlatformPaid() {
        return platformPaid;
    }

    public void setPlatformPaid(String platformPaid) {
        this.platformPaid = platformPaid;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Uses the is-prefix for the boolean getter, while the serialized key stays "pro_status".
     */
    public boolean isProStatus() {
        return proStatus;
    }

    public void setProStatus(boolean proStatus) {
        this.proStatus = proStatus;
    }
}
