/*
 * Request body for signing in through another provider: the provider name under from, its token,
 * the client string and the selected course ids. No field has a default, so any field left unset
 * is null and is omitted from Gson output unless nulls are serialized.
 */
package com.torlania.java.models.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelSocialLogin {

    @SerializedName("from")
    private String from;
    @SerializedName("courses")
    private List<Integer> courses;
    @SerializedName("client")
    private String client;
    @SerializedName("token")
    private String token;

    public String getClient() {
        return client;
    }

    public List<Integer> getCourses() {
        return courses;
    }

    public String getFrom() {
        return from;
    }

    public String getToken() {
        return token;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCourses(List<Integer> courses) {
        this.courses = courses;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
