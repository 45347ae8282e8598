/*
 * Request body for checking a one-time code against a user id, with an optional unique id that the
 * constructor leaves null.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("unique_id")
    private Integer uniqueId;

    /**
     * Serialized under the upper-case key OTP, which getOTP and setOTP mirror in their names.
     */
    @SerializedName("OTP")
    private String otp;

    public VerifyOtpRequest(String userId, String otp) {
        this.userId = userId;
        this.otp = otp;
    }

    public String getOTP() {
        return otp;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOTP(String otp) {
        this.otp = otp;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
