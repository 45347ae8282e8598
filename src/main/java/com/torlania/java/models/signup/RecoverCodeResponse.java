package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Reply to a correct recovery code: the token that allows the new password.
 */
public class RecoverCodeResponse extends BaseResponse {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
