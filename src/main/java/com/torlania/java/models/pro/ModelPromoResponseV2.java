package com.torlania.java.models.pro;

import json.JsonKey;

/**
 * Outer wrapper of the promo response; the billing data sits under "data".
 */
public class ModelPromoResponseV2 {

    @JsonKey("data")
    private ModelBillingResponse data;
    @JsonKey("error")
    private Boolean error;
    @JsonKey("expire_time")
    private String expireTime;
    @JsonKey("message")
    private String message;
    @JsonKey("type")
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
