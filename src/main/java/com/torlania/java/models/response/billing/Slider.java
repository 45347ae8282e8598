/*
 * A Gson model reached through ExtraProData.Home.getSlider(). Unlike the int colours elsewhere in
 * the reply, its colours arrive as strings that have to be parsed before use, and any field whose
 * key is missing stays null.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

/**
 * Offer page of the home banner pager; colours are "#RRGGBB" strings.
 */
public class Slider {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * highlightText is separate from title and subtitle; all three are plain strings with no
     * formatting applied here.
     */
    @SerializedName("highlight_text")
    private String highlightText;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * A malformed or null colour string fails when it is parsed; for example, Color.parseColor
     * throws IllegalArgumentException on "red1".
     */
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("top_color")
    private String topColor;
    @SerializedName("bottom_color")
    private String bottomColor;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTopColor() {
        return topColor;
    }

    public String getBottomColor() {
        return bottomColor;
    }
}
