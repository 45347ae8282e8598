/*
 * A Gson-filled entry of the list in ExtraProData.Index; both fields stay null when their keys are
 * absent.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

/**
 * A banner picture of the course index.
 */
public class Image {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("title")
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
