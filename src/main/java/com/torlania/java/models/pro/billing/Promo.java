/*
 * Holds a promo-code banner read from JSON, storing every field as text. Its two colour getters
 * turn the stored colour strings into Android colour ints on each call, so a bad colour string
 * fails when it is read, not when the JSON is parsed. The setters store strings unchanged.
 */
package com.torlania.java.models.pro.billing;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class Promo {

    /**
     * Kept as the raw string from the server; nothing here parses or compares it against the
     * clock.
     */
    @SerializedName("expire_time")
    private String expireTime;

    @SerializedName("promo_code")
    private String promoCode;

    @SerializedName("promo_desc")
    private String promoDesc;

    @SerializedName("promo_generating_text")
    private String promoGeneratingText;

    /**
     * Stored as text and converted only in getSeparatorColor, so any string is accepted at parse
     * time.
     */
    @SerializedName("separator_color")
    private String separatorColor;

    @SerializedName("text")
    private String text;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("title_text")
    private String titleText;

    public String getExpireTime() {
        return expireTime;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public String getPromoGeneratingText() {
        return promoGeneratingText;
    }

    /**
     * Parses the stored string on every call; "#FF0000" gives 0xFFFF0000 with alpha filled as
     * opaque, and an unrecognised string makes Color.parseColor throw IllegalArgumentException.
     */
    public int getSeparatorColor() {
        return Color.parseColor(separatorColor);
    }

    public String getText() {
        return text;
    }

    /**
     * Same conversion as the separator colour, so it has the same failure on a malformed string.
     */
    public int getTextColor() {
        return Color.parseColor(textColor);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public void setPromoGeneratingText(String promoGeneratingText) {
        this.promoGeneratingText = promoGeneratingText;
    }

    public void setSeparatorColor(String separatorColor) {
        this.separatorColor = separatorColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
