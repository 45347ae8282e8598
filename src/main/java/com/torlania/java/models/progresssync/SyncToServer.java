package com.torlania.java.models.progresssync;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Reply to a progress upload: the progress as the server now keeps it, with its update time.
 */
public class SyncToServer extends BaseResponse {
    @SerializedName("data")
    private RequestSyncProgress data;

    public RequestSyncProgress getData() {
        return data;
    }
}
