/*
 * Builds the body of an email sign-up request: name, email, password, avatar, profile picture,
 * version, client and the chosen course ids, each sent under its annotated key. The strings
 * default to empty, so an unset one is sent as an empty value. version and client carry fixed
 * defaults until replaced.
 */
package com.torlania.java.models.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelSignUpEmail {

    @SerializedName("name")
    private String name = "";
    @SerializedName("email")
    private String email = "";
    /**
     * The password is stored and returned exactly as given, with none of the Base64 handling that
     * LoginData applies.
     */
    @SerializedName("password")
    private String password = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("profile_pics")
    private String profilePics = "";
    @SerializedName("version")
    private String version = "123";
    @SerializedName("client")
    private String client = "android";
    /**
     * courses stays null until set. Gson leaves null fields out of its output unless the Gson
     * instance is set to serialize nulls, so the request then has no courses key.
     */
    @SerializedName("courses")
    private List<Integer> courses = null;

    public String getAvatar() {
        return avatar;
    }

    public String getClient() {
        return client;
    }

    public List<Integer> getCourses() {
        return courses;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getProfilePics() {
        return profilePics;
    }

    public String getVersion() {
        return version;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCourses(List<Integer> courses) {
        this.courses = courses;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfilePics(String profilePics) {
        this.profilePics = profilePics;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
