/*
 * Models a purchase-status response for a course as Gson parses it. Top-level account fields
 * (client, email, user name, profile picture, pro status) sit beside a nested
 * ModelSingleCoursePriceResponseData under "data". Each field has a getter and setter with no
 * logic, and boxed types leave absent keys null.
 */
package com.torlania.java.models.course.coursepricing;

import com.google.gson.annotations.SerializedName;

public class ModelSingleCoursePriceResponse {

    @SerializedName("client")
    private String client;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives in its natural form: a number
     * becomes a Double, a string a String, and null stays null. Callers must check the type before
     * using it.
     */
    @SerializedName("contact_num")
    private Object contactNum;
    @SerializedName("course_purchase")
    private Integer coursePurchase;
    @SerializedName("data")
    private ModelSingleCoursePriceResponseData data;
    @SerializedName("email_id")
    private String emailId;
    /**
     * The keys "Message" and "Reason" are capitalised, and Gson matches case-sensitively, so a
     * lowercase "message" from the server would not land here.
     */
    @SerializedName("Message")
    private String message;
    @SerializedName("pro_status")
    private Boolean proStatus;
    @SerializedName("profile_pics")
    private String profilePics;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("user_name")
    private String userName;



    public String getClient() {
        return client;
    }

    public Object getContactNum() {
        return contactNum;
    }

    public Integer getCoursePurchase() {
        return coursePurchase;
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * The accessor names differ from the field. Gson maps by the field's annotation, so renaming
     * these methods does not affect parsing.
     */
    public ModelSingleCoursePriceResponseData getIndividualCoursePriceResponseData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getProStatus() {
        return proStatus;
    }

    public String getProfilePics() {
        return profilePics;
    }

    public String getReason() {
        return reason;
    }

    public String getUserName() {
        return userName;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setContactNum(Object contactNum) {
        this.contactNum = contactNum;
    }

    public void setCoursePurchase(Integer coursePurchase) {
        this.coursePurchase = coursePurchase;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIndividualCoursePriceResponseData(ModelSingleCoursePriceResponseData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProStatus(Boolean proStatus) {
        this.proStatus = proStatus;
    }

    public void setProfilePics(String profilePics) {
        this.profilePics = profilePics;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



}
