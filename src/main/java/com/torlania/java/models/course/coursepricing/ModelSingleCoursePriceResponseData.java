/*
 * Holds the nested purchase record from a course purchase response, filled by Gson from the "data"
 * object. Every field has a direct getter and setter with no conversion: amounts, ids and times
 * stay as the strings sent, two fields are left as untyped Object, and boxed types mean any absent
 * key reads back as null. The record repeats course_purchase and pro_status, which the enclosing
 * response also carries at top level, so each level must be read separately.
 */
package com.torlania.java.models.course.coursepricing;

import com.google.gson.annotations.SerializedName;

public class ModelSingleCoursePriceResponseData {

    @SerializedName("amount")
    private String amount;
    /**
     * Untyped Object: Gson keeps the JSON value in its natural form, for example true as Boolean,
     * 3 as Double, an object as a map, or null. Callers must check the type before casting.
     */
    @SerializedName("cancelled")
    private Object cancelled;
    @SerializedName("course_purchase")
    private Integer coursePurchase;
    /**
     * This key and "updatedAt" are camelCase while the rest are snake_case; the annotations must
     * match the server's exact spelling.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("customer_id")
    private String customerId;
    /**
     * Times are kept as raw strings; parsing them into dates, and knowing their format, is left to
     * callers.
     */
    @SerializedName("expiry_time")
    private String expiryTime;
    /**
     * A numeric "id" here, unlike the string "_id" on the price card, so the two ids have
     * different types.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("plan_id")
    private String planId;
    @SerializedName("pro_status")
    private Boolean proStatus;
    @SerializedName("start_time")
    private String startTime;
    /**
     * Declared String, so Gson accepts only a JSON string or null here; an object under this key
     * makes parsing fail.
     */
    @SerializedName("sub_metadata")
    private String subMetadata;
    @SerializedName("subscription_id")
    private String subscriptionId;
    /**
     * Also Object, with the same natural-type mapping as cancelled.
     */
    @SerializedName("token")
    private Object token;
    @SerializedName("type")
    private String type;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    /**
     * Kept as the string sent; no duration unit is assumed here.
     */
    @SerializedName("valid_for")
    private String validFor;



    public String getAmount() {
        return amount;
    }

    public Object getCancelled() {
        return cancelled;
    }

    public Integer getCoursePurchase() {
        return coursePurchase;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlanId() {
        return planId;
    }

    public Boolean getProStatus() {
        return proStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubMetadata() {
        return subMetadata;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Object getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidFor() {
        return validFor;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCancelled(Object cancelled) {
        this.cancelled = cancelled;
    }

    public void setCoursePurchase(Integer coursePurchase) {
        this.coursePurchase = coursePurchase;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setProStatus(Boolean proStatus) {
        this.proStatus = proStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubMetadata(String subMetadata) {
        this.subMetadata = subMetadata;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }



}
