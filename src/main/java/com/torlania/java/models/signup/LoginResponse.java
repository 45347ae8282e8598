package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Reply to sign-up, login, social login and details update: the account on success, or a reason.
 */
public class LoginResponse extends BaseResponse {
    @SerializedName("data")
    private LoginData data;

    public LoginData getData() {
        return data;
    }
}
