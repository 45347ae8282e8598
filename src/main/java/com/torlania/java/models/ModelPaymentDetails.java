/*
 * Carries payment details: a list of PaymentInfo entries plus a type and a user id, which Gson
 * maps to the JSON keys named in @SerializedName. The three constructors take the same first three
 * arguments and differ only in an optional fourth. That fourth argument sets either languageId or
 * lifetime, never both.
 */
package com.torlania.java.models;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.pro.billing.PaymentInfo;

import java.util.List;

public class ModelPaymentDetails
{
    @SerializedName("paymentInfo")
    private List<PaymentInfo> paymentInfo;

    @SerializedName("type")
    private String type;

    @SerializedName("userId")
    private String userId;

    /**
     * This is a boxed Integer, so it stays null unless the int constructor or setLanguageId sets
     * it. With Gson's default settings a null value is left out of the JSON.
     */
    @SerializedName("languageId")
    private Integer languageId;

    /**
     * This is a primitive, so it is false unless the boolean constructor or setLifetime sets it,
     * and it is always written out.
     */
    @SerializedName("lifetime")
    private boolean lifetime;

    public ModelPaymentDetails(List<PaymentInfo> paymentInfo, String type, String userId)
    {
        this.paymentInfo = paymentInfo;
        this.type = type;
        this.userId = userId;
    }

    public ModelPaymentDetails(List<PaymentInfo> paymentInfo, String type, String userId, int id)
    {
        this.paymentInfo = paymentInfo;
        this.type = type;
        this.userId = userId;
        this.languageId = id;
    }

    public ModelPaymentDetails(List<PaymentInfo> paymentInfo, String type, String userId, boolean lifetime)
    {
        this.paymentInfo = paymentInfo;
        this.type = type;
        this.userId = userId;
        this.lifetime = lifetime;
    }

    public Integer getLanguageId() {
        return this.languageId;
    }

    public boolean getLifetime() {
        return this.lifetime;
    }

    public List<PaymentInfo> getPaymentInfo() {
        return this.paymentInfo;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLifetime(boolean lifetime) {
        this.lifetime = lifetime;
    }

    public void setPaymentInfo(List<PaymentInfo> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
