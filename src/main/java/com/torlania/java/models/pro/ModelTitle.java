/*
 * Gson target for a styled title: text with a font size and a text color, all kept as strings.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelTitle {

    @SerializedName("font_size")
    private String fontSize;
    @SerializedName("text")
    private String text;
    @SerializedName("text_color")
    private String textColor;

    public String getFontSize() {
        return this.fontSize;
    }

    public String getText() {
        return this.text;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
