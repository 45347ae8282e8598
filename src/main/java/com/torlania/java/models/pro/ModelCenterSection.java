/*
 * Gson target for the middle text block of a pro offer: styled text plus a list of point strings.
 * Every value, size and color included, stays a raw string, so any parsing or formatting is up to
 * the caller.
 */
package com.torlania.java.models.pro;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelCenterSection {
    @SerializedName("bullet_point")
    private String bulletPoint;
    @SerializedName("font_size")
    private String fontSize;
    /**
     * Stays null, not empty, when the JSON has no "points" key, so callers must check before
     * iterating.
     */
    @SerializedName("points")
    private List<String> points = null;
    @SerializedName("text")
    private String text;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("type")
    private String type;

    public String getBulletPoint() {
        return this.bulletPoint;
    }

    public String getFontSize() {
        return this.fontSize;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object too.
     */
    public List<String> getPoints() {
        return this.points;
    }

    public String getText() {
        return this.text;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getType() {
        return this.type;
    }

    public void setBulletPoint(String bulletPoint) {
        this.bulletPoint = bulletPoint;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
