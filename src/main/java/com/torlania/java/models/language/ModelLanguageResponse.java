package com.torlania.java.models.language;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

import java.util.Map;

/**
 * Course listing or bundle: the languages grouped by section title, in the server's order.
 */
public class ModelLanguageResponse extends BaseResponse {
    @SerializedName("data")
    private Map<String, ModelLanguageData> data;

    public Map<String, ModelLanguageData> getData() {
        return data;
    }
}
