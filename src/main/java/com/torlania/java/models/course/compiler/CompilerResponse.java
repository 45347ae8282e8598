package com.torlania.java.models.course.compiler;

import com.google.gson.annotations.SerializedName;

/**
 * What the code-run service answers: the program's output and its error text ("" when none).
 */
public class CompilerResponse {
    @SerializedName("output")
    private String output;
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    public String getOutput() {
        return output;
    }
}
