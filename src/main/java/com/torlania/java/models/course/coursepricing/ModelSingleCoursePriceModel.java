/*
 * Wraps the single-course price response: Gson fills data, message and status_code, and the class
 * plugs into code that handles BaseResponse.
 */
package com.torlania.java.models.course.coursepricing;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

public class ModelSingleCoursePriceModel extends BaseResponse {

    @SerializedName("data")
    private ModelSingleCoursePriceData data;
    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private Integer statusCode;

    public ModelSingleCoursePriceData getData() {
        return data;
    }

    /**
     * Overridden to return this class's own message field, the one Gson fills from "message", so
     * callers using the BaseResponse type read that value.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(ModelSingleCoursePriceData data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
