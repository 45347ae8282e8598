/*
 * A write-only request body for setting the new password. The caller fills all five fields through
 * the setters; any field that is not set stays null and is left out of the JSON by Gson by
 * default.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

/**
 * Last step of password recovery: the new password with the token the code step returned.
 */
public class ModelRecoverPassword {
    @SerializedName("client")
    private String client;
    @SerializedName("user_id")
    private String userId;
    /**
     * Stored and sent exactly as given: nothing here checks its length or trims it, so " pass "
     * goes out with its spaces.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("token")
    private String token;
    @SerializedName("version")
    private String version;

    public void setClient(String client) {
        this.client = client;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
