/*
 * The request body for syncing progress, bundling one LanguageItem per language with a user id and
 * an update time. Gson serializes it using the annotated key names, and the time is sent as
 * whatever string the caller sets.
 */
package com.torlania.java.models.progresssync;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RequestSyncProgress {

    /**
     * Never initialised, so it is null until setLanguage is called; the getter returns the stored
     * list itself, so changes made through it show up in the request.
     */
    @SerializedName("language")
    private List<LanguageItem> language;

    /**
     * Field and accessor keep the snake_case name; the JSON key is "updated_time" either way.
     */
    @SerializedName("updated_time")
    private String updated_time;

    @SerializedName("user_id")
    private String userId;

    public List<LanguageItem> getLanguage() {
        return language;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public String getUserId() {
        return userId;
    }

    public void setLanguage(List<LanguageItem> language) {
        this.language = language;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
