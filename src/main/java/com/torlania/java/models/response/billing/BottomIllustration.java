/*
 * Holds the content of a bottom illustration block read from JSON. Gson fills it, and all nine
 * fields, including the image URLs and colours, are stored and returned as raw strings. Colour
 * parsing, image loading and fallbacks for missing keys, which stay null, are left to the caller.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

public class BottomIllustration {

    /**
     * Kept as a plain string URL; nothing here checks its format or loads it.
     */
    @SerializedName("bg_img_url")
    private String bgImgUrl;

    /**
     * Top and bottom colours are separate strings, so whatever draws the background reads both;
     * either may be null if the key is missing.
     */
    @SerializedName("bottom_color")
    private String bottomColor;

    /**
     * Button image and button text are independent, so the JSON may send one without the other and
     * the caller decides which to show.
     */
    @SerializedName("button_image")
    private String buttonImage;

    @SerializedName("button_text")
    private String buttonText;

    /**
     * Colour strings are not checked here, so a malformed value only fails where it is converted.
     */
    @SerializedName("button_text_color")
    private String buttonTextColor;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("title")
    private String title;

    @SerializedName("top_color")
    private String topColor;

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTopColor() {
        return topColor;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopColor(String topColor) {
        this.topColor = topColor;
    }
}
