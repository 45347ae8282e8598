/*
 * Holds a help request of six strings: user, email, phone, message, source and currency. Gson maps
 * them to and from the snake_case keys in the annotations. The constructor fills every field at
 * once and the setters replace single values afterward. Nothing is checked or defaulted, so nulls
 * pass straight through.
 */
package com.torlania.java.models.settings;

import com.google.gson.annotations.SerializedName;

public class ModelNeedHelp {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("email_id")
    private String emailId;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("message")
    private String message;
    @SerializedName("source")
    private String source;
    @SerializedName("currency")
    private String currency;

    /**
     * Argument order matters because all six parameters are Strings. Swapping two still compiles,
     * and each value is then sent under the other's key.
     */
    public ModelNeedHelp(String userId, String emailId, String phoneNumber, String message, String source, String currency) {
        this.userId = userId;
        this.emailId = emailId;
        this.phoneNumber = phoneNumber;
        this.message = message;
        this.source = source;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
