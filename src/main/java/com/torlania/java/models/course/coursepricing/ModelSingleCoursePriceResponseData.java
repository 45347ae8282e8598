package com.torlania.java.models.course.coursepricing;

import cb.b;

/**
 * Plain model with all values nullable. Timestamps and the amount stay as raw strings; nothing
 * here parses or checks them.
 */
public class ModelSingleCoursePriceResponseData {

    @b("amount")
    private String amount;
    /**
     * cancelled and token are typed as Object, so their shape is not fixed here. Check the runtime
     * type before casting.
     */
    @b("cancelled")
    private Object cancelled;
    @b("course_purchase")
    private Integer coursePurchase;
    /**
     * The keys mix camelCase (createdAt, updatedAt) and snake_case (start_time, expiry_time). Each
     * annotation key has to stay exactly as written.
     */
    @b("createdAt")
    private String createdAt;
    @b("currency_code")
    private String currencyCode;
    @b("customer_id")
    private String customerId;
    @b("expiry_time")
    private String expiryTime;
    /**
     * id is an Integer, while customerId, userId, orderId and subscriptionId are strings. Don't
     * compare them as one type.
     */
    @b("id")
    private Integer id;
    @b("language_id")
    private Integer languageId;
    @b("order_id")
    private String orderId;
    @b("plan_id")
    private String planId;
    @b("pro_status")
    private Boolean proStatus;
    @b("start_time")
    private String startTime;
    @b("sub_metadata")
    private String subMetadata;
    @b("subscription_id")
    private String subscriptionId;
    @b("token")
    private Object token;
    @b("type")
    private String type;
    @b("updatedAt")
    private String updatedAt;
    @b("user_id")
    private String userId;
    @b("valid_for")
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

    /**
     * The amount is a string; pair it with currencyCode when showing it. Parsing it as a number
     * can fail.
     */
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
