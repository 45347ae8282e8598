package com.torlania.java.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the backend to a request that returns no data: "SUCCESS" or "UNSUCCESS" and a reason.
 */
public class BaseResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("reason")
    private String reason;

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
