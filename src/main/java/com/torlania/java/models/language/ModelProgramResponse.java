/*
 * Gson reply whose JSON data array fills programList; message and reason come from BaseResponse,
 * and programList stays null when data is absent.
 */
package com.torlania.java.models.language;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.models.course.programs.ModelProgram;

import java.util.List;

/**
 * The example programs of the languages asked for.
 */
public class ModelProgramResponse extends BaseResponse {
    @SerializedName("data")
    private List<ModelProgram> programList;

    public List<ModelProgram> getProgramList() {
        return programList;
    }
}
