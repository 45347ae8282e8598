/*
 * Gson target for how the pro purchase button is drawn and priced. Both colors, the text color and
 * the two prices stay unparsed strings, so nothing here checks their format. Callers must turn
 * them into colors or amounts themselves and handle null when a key is absent.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelProButton {
    @SerializedName("bottom_color")
    private String bottomColor;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("cut_price")
    private String cutPrice;
    @SerializedName("show_price")
    private String showPrice;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("top_color")
    private String topColor;

    public String getBottomColor() {
        return this.bottomColor;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getCutPrice() {
        return this.cutPrice;
    }

    public String getShowPrice() {
        return this.showPrice;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getTopColor() {
        return this.topColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTopColor(String topColor) {
        this.topColor = topColor;
    }
}
