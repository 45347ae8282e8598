/*
 * A read-only Gson model reached through ExtraProData.LifetimeOffer.getOfferVideo(). Every field
 * is a string returned exactly as received, with no defaults applied, so any key missing from the
 * reply makes its getter return null.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

/**
 * The lifetime offer's intro video and its call to action.
 */
public class OfferVideo {
    @SerializedName("title")
    private String title;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("action_image_url")
    private String actionImageUrl;
    @SerializedName("action_text")
    private String actionText;
    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getActionImageUrl() {
        return actionImageUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }
}
