/*
 * Carries a feedback submission as three strings. When Gson serializes it, each field is written
 * under the key named in its SerializedName annotation.
 */
package com.torlania.java.models.settings;

import com.google.gson.annotations.SerializedName;

public class ModelFeedback {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("client")
    private String client;

    /**
     * All three values come only from here or from the setters. No field has a default, so an
     * argument passed as null stays null.
     */
    public ModelFeedback(String userId, String feedback, String client) {
        this.userId = userId;
        this.feedback = feedback;
        this.client = client;
    }


    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
