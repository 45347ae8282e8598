package com.torlania.java.models.pro.billing;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Pro status of a user as the server knows it.
 */
public class PromoStatusResponse extends BaseResponse {
    @SerializedName("data")
    private PromoStatusData promoStatusData;

    public PromoStatusData getPromoStatusData() {
        return promoStatusData;
    }
}
