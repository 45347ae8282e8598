/*
 * Request body for updating a profile: token, email, profile picture, sign-in mode, name and
 * client. There is no constructor or default, so every field is null until set through its setter.
 */
package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;

public class UpdateDetails {

    @SerializedName("token")
    private String token;
    @SerializedName("email")
    private String email;
    /**
     * The key is profilepics without an underscore, unlike profile_pics in LoginData and
     * ModelSignUpEmail. Unifying the two spellings would change what this request sends.
     */
    @SerializedName("profilepics")
    private String profilepics;
    @SerializedName("signin_mode")
    private String signinMode;
    @SerializedName("name")
    private String name;
    @SerializedName("client")
    private String client;

    public String getClient() {
        return client;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getProfilepics() {
        return profilepics;
    }

    public String getSigninMode() {
        return signinMode;
    }

    public String getToken() {
        return token;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilepics(String profilepics) {
        this.profilepics = profilepics;
    }

    public void setSigninMode(String signinMode) {
        this.signinMode = signinMode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
