/*
 * Holds a discount popup's content read from JSON through Gson. All fields are strings, with
 * images and animation given as URLs. Only the text colour has a default, set in an instance
 * initializer. The other fields stay null when their keys are missing.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

public class DiscountTrigger {

    @SerializedName("background_image")
    private String backgroundImage;

    @SerializedName("bottom_color")
    private String bottomColor;

    @SerializedName("button_text")
    private String buttonText;

    /**
     * The discount code itself, returned unchanged.
     */
    @SerializedName("code")
    private String code;

    /**
     * Stored as a URL string; loading the animation is left to the caller.
     */
    @SerializedName("lottie_anim_url")
    private String lottieAnimUrl;

    @SerializedName("message")
    private String message;

    @SerializedName("top_color")
    private String topColor;

    @SerializedName("top_text")
    private String topText;

    /**
     * The key contains a space, "text color", so the JSON must use that exact spelling for Gson to
     * set this field.
     */
    @SerializedName("text color")
    private String textColor;

    {
        // Runs on every construction, including Gson's use of the no-arg constructor, so a missing
        // key leaves white. A present key overrides it, and an explicit null clears it to null.
        textColor = "#FFFFFF";
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCode() {
        return code;
    }

    public String getLottieAnimUrl() {
        return lottieAnimUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the default "#FFFFFF" unless deserialization or setTextColor replaced it.
     */
    public String getTextColor() {
        return textColor;
    }

    public String getTopColor() {
        return topColor;
    }

    public String getTopText() {
        return topText;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLottieAnimUrl(String lottieAnimUrl) {
        this.lottieAnimUrl = lottieAnimUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTopColor(String topColor) {
        this.topColor = topColor;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }
}
