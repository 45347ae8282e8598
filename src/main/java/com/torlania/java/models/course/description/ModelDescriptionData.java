package com.torlania.java.models.course.description;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

/**
 * Reply to the description request of one language.
 */
public class ModelDescriptionData extends BaseResponse {
    @SerializedName("data")
    private ModelDescriptionResponse data;

    public ModelDescriptionResponse getData() {
        return data;
    }
}
