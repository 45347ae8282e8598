/*
 * Gson target for the yearly offer card. It holds three prices (actual, cut and show), each paired
 * with its own type string, plus texts for a badge and a discount. Every value is a raw string
 * that nothing here parses, so callers must match each price with its type field and handle null
 * for any absent key.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelYearlyCard {
    /**
     * Read together with actualPriceType, just as cutPrice goes with cutPriceType and showPrice
     * with showPriceType.
     */
    @SerializedName("actual_price")
    private String actualPrice;
    @SerializedName("actual_price_type")
    private String actualPriceType;
    @SerializedName("best_value_badge_text")
    private String bestValueBadgeText;
    @SerializedName("cut_price")
    private String cutPrice;
    @SerializedName("cut_price_type")
    private String cutPriceType;
    @SerializedName("discount_text")
    private String discountText;
    @SerializedName("show_price")
    private String showPrice;
    @SerializedName("show_price_type")
    private String showPriceType;

    public String getActualPrice() {
        return this.actualPrice;
    }

    public String getActualPriceType() {
        return this.actualPriceType;
    }

    public String getBestValueBadgeText() {
        return this.bestValueBadgeText;
    }

    public String getCutPrice() {
        return this.cutPrice;
    }

    public String getCutPriceType() {
        return this.cutPriceType;
    }

    public String getDiscountText() {
        return this.discountText;
    }

    public String getShowPrice() {
        return this.showPrice;
    }

    public String getShowPriceType() {
        return this.showPriceType;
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

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setCutPriceType(String cutPriceType) {
        this.cutPriceType = cutPriceType;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowPriceType(String showPriceType) {
        this.showPriceType = showPriceType;
    }
}
