/*
 * Request body for changing a user's contact number, pairing it with the user id and an optional
 * unique id.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

public class UpdateContactRequest {
    /**
     * The key here is userId in camel case, unlike user_id in VerifyOtpRequest. The JSON carries
     * exactly this spelling.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("unique_id")
    private Integer uniqueId;

    @SerializedName("contact_num")
    private String contactNum;

    /**
     * The constructor leaves uniqueId null, so call setUniqueId if it must be sent.
     */
    public UpdateContactRequest(String userId, String contactNum) {
        this.userId = userId;
        this.contactNum = contactNum;
    }

    public String getContactNum() {
        return contactNum;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
