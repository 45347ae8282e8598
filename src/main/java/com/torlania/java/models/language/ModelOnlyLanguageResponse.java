package com.torlania.java.models.language;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

import java.util.List;

/**
 * A plain list of languages (the popular ones).
 */
public class ModelOnlyLanguageResponse extends BaseResponse {
    @SerializedName("data")
    private List<ModelLanguage> data;

    public List<ModelLanguage> getData() {
        return data;
    }
}
