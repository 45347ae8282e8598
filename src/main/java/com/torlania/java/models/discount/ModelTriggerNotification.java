/*
 * Builds a request body for Gson that pairs a caller-given duration with values the constructor
 * fills in itself.
 */
package com.torlania.java.models.discount;

import com.google.gson.annotations.SerializedName;

import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

public class ModelTriggerNotification {

    @SerializedName("duration")
    private String duration;

    @SerializedName("token")
    private String token;

    @SerializedName("client")
    private String client;

    @SerializedName("version")
    private Integer version;

    @SerializedName("time")
    private Long time;

    /**
     * The token is read from preferences under fcm.token, falling back to the given default when
     * none is saved. The client is fixed to android and the version to 58. The time comes from
     * AppUtils.currentTimeSeconds, so it records when the object was built, not when it is sent.
     */
    public ModelTriggerNotification(String duration) {
        this.duration = duration;
        token = PrefsUtils.getPrefs().getString("fcm.token", "");
        client = "android";
        version = 58;
        time = AppUtils.currentTimeSeconds();
    }

    public String getClient() {
        return client;
    }

    public String getDuration() {
        return duration;
    }

    public Long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public Integer getVersion() {
        return version;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
