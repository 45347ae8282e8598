/*
 * Holds a course sync reply as Gson maps it from JSON: an update flag, changed courses under data,
 * ids under deleted, a time value, and Reason and Message strings. Gson fills the private fields,
 * and the getters and setters only pass values through, with no checks or copying.
 */
package com.torlania.java.models.course.index;

import com.torlania.java.models.course.ModelCourse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelCourseSyncResponse {

    /**
     * This is a boxed Boolean, so a reply without the key leaves it null rather than false, and
     * callers that unbox it must check for null first.
     */
    @SerializedName("update_available")
    private Boolean updateAvailable;

    /**
     * The keys Reason and Message are capitalised unlike the others, so the annotations must keep
     * that exact case.
     */
    @SerializedName("Reason")
    private String reason;

    /**
     * This stays null, not empty, when the reply has no data key, and deleted behaves the same
     * way.
     */
    @SerializedName("data")
    private List<ModelCourse> data = null;

    @SerializedName("time")
    private Long time;

    @SerializedName("deleted")
    private List<String> deleted = null;

    @SerializedName("Message")
    private String message;

    public List<ModelCourse> getData() {
        return data;
    }

    public List<String> getDeleted() {
        return deleted;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public Long getTime() {
        return time;
    }

    public Boolean getUpdateAvailable() {
        return updateAvailable;
    }

    public void setData(List<ModelCourse> data) {
        this.data = data;
    }

    public void setDeleted(List<String> deleted) {
        this.deleted = deleted;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUpdateAvailable(Boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
