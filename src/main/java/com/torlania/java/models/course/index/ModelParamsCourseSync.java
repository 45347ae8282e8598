/*
 * Carries a sync request's parameters, serialised by Gson as last_time and courses: the previous
 * sync time and the integer ids of the courses to check.
 */
package com.torlania.java.models.course.index;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelParamsCourseSync {

    @SerializedName("last_time")
    private Long lastTime;

    @SerializedName("courses")
    private List<Integer> courses;

    /**
     * The constructor stores the list reference without copying it, so later changes to the
     * caller's list show up in the serialised request.
     */
    public ModelParamsCourseSync(Long lastTime, List<Integer> courses) {
        this.lastTime = lastTime;
        this.courses = courses;
    }

    public List<Integer> getCourses() {
        return courses;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setCourses(List<Integer> courses) {
        this.courses = courses;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
