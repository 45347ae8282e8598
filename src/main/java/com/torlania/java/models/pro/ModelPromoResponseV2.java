/*
 * Gson target for the outer envelope of a promo reply: a data block parsed into a billing
 * response, along with error, message, type and expiry fields. Callers read the envelope first and
 * take the billing data from getData.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelPromoResponseV2 {

    @SerializedName("data")
    private ModelBillingResponse data;
    /**
     * A boxed Boolean, so it stays null when the reply omits the key, and callers must not unbox
     * it without a check.
     */
    @SerializedName("error")
    private Boolean error;
    /**
     * Kept as the raw string from the JSON, and nothing here parses it.
     */
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String type;

    public ModelBillingResponse getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setData(ModelBillingResponse data) {
        this.data = data;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
