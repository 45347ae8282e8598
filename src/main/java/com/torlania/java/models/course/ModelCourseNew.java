package com.torlania.java.models.course;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

import java.util.List;

/**
 * Content of the languages asked for: their topics (with subtopics and screens) and final quizzes.
 */
public class ModelCourseNew extends BaseResponse {
    @SerializedName("data")
    private List<ModelCourse> data;
    @SerializedName("quiz")
    private List<ModelQuiz> quiz;

    public List<ModelCourse> getData() {
        return data;
    }

    public List<ModelQuiz> getQuiz() {
        return quiz;
    }
}
