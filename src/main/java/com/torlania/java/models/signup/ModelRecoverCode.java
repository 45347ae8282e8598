/*
 * A write-only request body for the code check. Each field is set through its setter, and any
 * field left unset stays null and is dropped from the JSON by Gson by default.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

/**
 * Second step of password recovery: the code the user received.
 */
public class ModelRecoverCode {
    @SerializedName("client")
    private String client;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("version")
    private String version;
    /**
     * Sent as a string, so a code with leading zeros keeps them: "0042" stays "0042".
     */
    @SerializedName("code")
    private String code;

    public void setClient(String client) {
        this.client = client;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
