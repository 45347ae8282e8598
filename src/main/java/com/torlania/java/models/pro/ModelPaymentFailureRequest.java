package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

/**
 * Record of a payment that failed, with the email the user left for contact.
 */
public class ModelPaymentFailureRequest {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("email")
    private String email;
    @SerializedName("client")
    private String client;
    @SerializedName("token")
    private String token;

    public ModelPaymentFailureRequest(String userId, String email, String client, String token) {
        this.userId = userId;
        this.email = email;
        this.client = client;
        this.token = token;
    }
}
