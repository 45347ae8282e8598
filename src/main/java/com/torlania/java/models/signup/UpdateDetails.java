package com.torlania.java.models.signup;

import za.b_2;

/**
 * Profile update body, sent under the wire name profilepics, which has no underscore, unlike
 * profile_pics elsewhere.
 */
public class UpdateDetails {

    /**
     * Every field is null until set; none has a default value.
     */
    @b_2("token")
    private String token;
    @b_2("email")
    private String email;
    @b_2("profilepics")
    private String profilepics;
    @b_2("signin_mode")
    private String signinMode;
    @b_2("name")
    private String name;
    @b_2("client")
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
