/*
 * Adds the sign-up result fields (student flag, unique id, user id and token) to what BaseResponse
 * carries. Gson reads them from the annotated keys.
 */
package com.torlania.java.models.signup;

import com.torlania.java.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SignUpEmailResponse extends BaseResponse {

    /**
     * Only student has a default, 0, so it is non-null when its key is missing. uniqueId, userId
     * and token stay null in that case.
     */
    @SerializedName("student")
    private Integer student = 0;

    @SerializedName("unique_id")
    private Integer uniqueId;
    @SerializedName("userid")
    private String userId;
    @SerializedName("token")
    private String token;

    public Integer getStudent() {
        return student;
    }

    public String getToken() {
        return token;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStudent(Integer student) {
        this.student = student;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
