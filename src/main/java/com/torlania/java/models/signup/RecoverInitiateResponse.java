package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Reply to the first recovery step: the id of the account the code was sent for.
 */
public class RecoverInitiateResponse extends BaseResponse {
    @SerializedName("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
