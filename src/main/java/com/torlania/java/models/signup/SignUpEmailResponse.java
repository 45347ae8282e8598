package com.torlania.java.models.signup;

import com.torlania.java.models.BaseResponse;

import za.b_2;

/**
 * Sign-up reply; its status fields are inherited from BaseResponse.
 */
public class SignUpEmailResponse extends BaseResponse {

    /**
     * student defaults to 0 when the reply lacks it, but uniqueId, userId and token stay null.
     */
    @b_2("student")
    private Integer student = 0;

    @b_2("unique_id")
    private Integer uniqueId;
    @b_2("userid")
    private String userId;
    @b_2("token")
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
