/*
 * A request body that Gson writes by the serialized names. The caller fills it through the
 * setters, and any field never set stays null, which Gson leaves out of the JSON by default.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Email login request.
 */
public class ModelLogin {
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("client")
    private String client;
    @SerializedName("version")
    private String version;

    /**
     * The list passed to setCourses is stored as it is, not copied.
     */
    @SerializedName("courses")
    private List<Integer> courses;

    public void setClient(String client) {
        this.client = client;
    }

    public void setCourses(List<Integer> courses) {
        this.courses = courses;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
