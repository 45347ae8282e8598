package com.torlania.java.models.signup;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.models.progresssync.LanguageItem;

import java.util.List;

/**
 * Progress kept on the server for the signed-in user, one item a language, and when it last changed.
 */
public class LoginSyncResponse extends BaseResponse {
    @SerializedName("user_current_status")
    private List<LanguageItem> userCurrentStatus;
    @SerializedName("max_updated_time")
    private String maxUpdatedTime;

    public String getMaxUpdatedTime() {
        return maxUpdatedTime;
    }

    public List<LanguageItem> getUserCurrentStatus() {
        return userCurrentStatus;
    }
}
