/*
 * Holds the lifetime-purchase offer card read from JSON through Gson, pairing each field with its
 * snake_case key and exposing plain getters and setters. Every price, price type and discount is
 * kept as raw text, so any number formatting or currency handling happens in the caller. The only
 * numeric field is the offer timer, and nothing here counts it down or checks its range.
 */
package com.torlania.java.models.pro.billing;

import com.google.gson.annotations.SerializedName;

public class LifetimeOfferCard {

    /**
     * Prices arrive as strings and are never parsed here, so a value like "499" or "₹499" is
     * passed through exactly as sent.
     */
    @SerializedName("actual_price")
    private String actualPrice;
    @SerializedName("actual_price_type")
    private String actualPriceType;
    @SerializedName("best_value_badge_text")
    private String bestValueBadgeText;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("cut_price")
    private String cutPrice;
    @SerializedName("cut_price_type")
    private String cutPriceType;
    @SerializedName("discount_text")
    private String discountText;
    /**
     * Kept as a String rather than a number, so callers must parse it before doing arithmetic; a
     * missing key leaves it null.
     */
    @SerializedName("discount_percentage")
    private String discountPercentage;
    /**
     * A primitive long, so an absent or null "offer_timer" key leaves it at 0 rather than null;
     * callers can't tell "no timer" from a zero timer.
     */
    @SerializedName("offer_timer")
    private long offerTimer;
    /**
     * Gson matches keys exactly, so the JSON must carry "offfer_text" with three f's for this
     * field to be filled.
     */
    @SerializedName("offfer_text")
    private String offferText;
    @SerializedName("show_price")
    private String showPrice;
    @SerializedName("show_price_type")
    private String showPriceType;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getActualPriceType() {
        return actualPriceType;
    }

    public String getBestValueBadgeText() {
        return bestValueBadgeText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCutPrice() {
        return cutPrice;
    }

    public String getCutPriceType() {
        return cutPriceType;
    }

    /**
     * No matching setter exists, so this value is only ever filled by deserialization.
     */
    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getDiscountText() {
        return discountText;
    }

    public long getOfferTimer() {
        return offerTimer;
    }

    public String getOffferText() {
        return offferText;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getShowPriceType() {
        return showPriceType;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setActualPriceType(String actualPriceType) {
        this.actualPriceType = actualPriceType;
    }

    public void setBestValueBadgeText(String bestValueBadgeText) {
        this.bestValueBadgeText = bestValueBadgeText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setCutPriceType(String cutPriceType) {
        this.cutPriceType = cutPriceType;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setOfferTimer(long offerTimer) {
        this.offerTimer = offerTimer;
    }

    public void setOffferText(String offferText) {
        this.offferText = offferText;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowPriceType(String showPriceType) {
        this.showPriceType = showPriceType;
    }
}
