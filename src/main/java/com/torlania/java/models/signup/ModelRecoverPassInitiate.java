package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

/**
 * First step of password recovery: the account's email, to which the server sends a code.
 */
public class ModelRecoverPassInitiate {
    @SerializedName("client")
    private String client;
    @SerializedName("email")
    private String email;

    public void setClient(String client) {
        this.client = client;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
