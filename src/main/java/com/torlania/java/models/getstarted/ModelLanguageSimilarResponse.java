package com.torlania.java.models.getstarted;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.models.language.ModelLanguage;

import java.util.List;

/**
 * Languages in the same category as the one asked about.
 */
public class ModelLanguageSimilarResponse extends BaseResponse {
    @SerializedName("data")
    private List<ModelLanguage> modelLanguages;

    public List<ModelLanguage> getModelLanguages() {
        return modelLanguages;
    }
}
