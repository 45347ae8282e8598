/*
 * Represents the signed-in account: identity, token, profile images, premium and active flags,
 * student status and a list of per-language progress items. Gson fills the fields from the
 * annotated keys. Because the implicit no-argument constructor runs first, the initializers give
 * each field a non-null default when its key is absent. The password is the one field not stored
 * as given: setPassword keeps it Base64-encoded and getPassword decodes it, so a value written
 * through setPassword is held, and serialized by Gson, in encoded form.
 */
package com.torlania.java.models.signup;

import android.util.Base64;

import com.torlania.java.models.progresssync.LanguageItem;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LoginData implements Serializable {

    /**
     * The fifteen identifiers use each number from 0 to 14 exactly once, so they stay distinct as
     * keys. Their grouping below does not follow numeric order.
     */
    public static final int KEY_IS_ACTIVE = 0;
    public static final int KEY_IS_PREMIUM = 1;
    public static final int KEY_EXISTING_USER = 14;

    public static final int KEY_AVATAR = 2;
    public static final int KEY_PROFILE_PIC = 3;

    public static final int KEY_USER_ID = 4;
    public static final int KEY_NAME = 5;
    public static final int KEY_COURSE = 6;
    public static final int KEY_IS_STUDENT = 12;
    public static final int KEY_SYNC_DATA= 11;
    public static final int KEY_UNIQUE_ID = 13;

    public static final int KEY_TOKEN = 7;
    public static final int KEY_PASSWORD = 8;
    public static final int KEY_EMAIL = 9;
    public static final int KEY_LANGUAGE_IDS = 10;

    @SerializedName("email_id")
    private String email = "";

    @SerializedName("is_active")
    private Boolean isActive = false;

    @SerializedName("is_premium")
    private Boolean isPremium = false;

    @SerializedName("avatar")
    private String avatar = "";

    @SerializedName("profile_pics")
    private String profilePics = "";

    @SerializedName("student")
    private Integer student = 0;

    /**
     * uniqueId starts at 11111 rather than null, so a response without unique_id still yields that
     * number from getUniqueId.
     */
    @SerializedName("unique_id")
    private Integer uniqueId = 11111;

    @SerializedName("userid")
    private String userid = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("token")
    private String token = "";

    @SerializedName("password")
    private String password = "";

    @SerializedName("signin_mode")
    private String signinMode = "";

    @SerializedName("existing_user")
    private int existingUser = 0;

    /**
     * Starts as an empty list, so callers can iterate without a null check when the key is absent.
     * setUserCurrentStatus stores the given list reference itself.
     */
    @SerializedName("user_current_status")
    private List<LanguageItem> userCurrentStatus = new ArrayList<>();


    public Boolean getActive() {
        return isActive;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getExistingUser() {
        return existingUser;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the decoded password, or an empty string when the stored value is null or empty. For
     * example, a stored YWJj decodes to the bytes of abc, which are read as UTF-8 and returned as
     * abc.
     */
    public String getPassword() {

        if((null==password) || (password.isEmpty()))
            return "";

        // Base64.decode throws IllegalArgumentException if the stored text is not valid Base64.
        byte[] data = Base64.decode(password, Base64.DEFAULT);
        String decodedPass = new String(data, StandardCharsets.UTF_8);
        return decodedPass;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public String getProfilePics() {
        return profilePics;
    }

    public String getSigninMode() {
        return signinMode;
    }

    public Integer getStudent() {
        return student;
    }

    public String getToken() {
        return token;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public List<LanguageItem> getUserCurrentStatus() {
        return userCurrentStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExistingUser(int existingUser) {
        this.existingUser = existingUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password)
    {
        // Encodes the UTF-8 bytes, so setPassword("abc") stores YWJj followed by the line break
        // that Base64.DEFAULT appends. A null argument throws NullPointerException at getBytes,
        // whereas getPassword tolerates a null field.
        this.password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public void setProfilePics(String profilePics) {
        this.profilePics = profilePics;
    }

    public void setSigninMode(String signinMode) {
        this.signinMode = signinMode;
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

    public void setUserCurrentStatus(List<LanguageItem> userCurrentStatus) {
        this.userCurrentStatus = userCurrentStatus;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
