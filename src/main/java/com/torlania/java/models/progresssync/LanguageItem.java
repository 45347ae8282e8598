/*
 * Holds one language's learning progress for a user, exchanged as JSON via Gson inside the sync
 * request. It implements Serializable so it can also be passed through Java serialization.
 * Primitive counters and sequence numbers default to 0 when a key is missing. The two boxed fields
 * let callers tell an absent value from a real one, and the nested quiz status is carried as its
 * own object.
 */
package com.torlania.java.models.progresssync;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization of this object only succeeds if QuizStatus is Serializable too; otherwise
 * writing it throws NotSerializableException.
 */
public class LanguageItem implements Serializable {

    @SerializedName("course_completed")
    private int courseCompleted;

    @SerializedName("current_course_sequence")
    private int currentCourseSequence;

    @SerializedName("current_course_uri")
    private String currentCourseUri;

    @SerializedName("current_subtopic_sequence")
    private int currentSubtopicSequence;

    @SerializedName("current_subtopic_uri")
    private String currentSubtopicUri;

    @SerializedName("language_id")
    private int languageId;

    @SerializedName("language_pursuing")
    private int languagePursuing;

    /**
     * Nested object deserialized by Gson from "quiz_status"; a missing key leaves it null.
     */
    @SerializedName("quiz_status")
    private QuizStatus quizStatus;

    /**
     * Unlike the other keys, this one is camelCase, so the JSON must use "totalTopics" exactly.
     */
    @SerializedName("totalTopics")
    private int totalTopics;

    @SerializedName("was_pro")
    private int wasPro;

    /**
     * Boxed and null by default, so a missing key stays distinguishable from 0.
     */
    @SerializedName("course_purchased")
    private Integer coursePurchased = null;

    /**
     * Defaults to false when the key is absent. An explicit JSON null still sets the boxed field
     * to null, so unboxing getCertificateGenerated() directly can throw NullPointerException.
     */
    @SerializedName("certificate_generated")
    private Boolean certificateGenerated = false;

    public Boolean getCertificateGenerated() {
        return certificateGenerated;
    }

    public int getCourseCompleted() {
        return courseCompleted;
    }

    public Integer getCoursePurchased() {
        return coursePurchased;
    }

    public int getCurrentCourseSequence() {
        return currentCourseSequence;
    }

    public String getCurrentCourseUri() {
        return currentCourseUri;
    }

    public int getCurrentSubtopicSequence() {
        return currentSubtopicSequence;
    }

    public String getCurrentSubtopicUri() {
        return currentSubtopicUri;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getLanguagePursuing() {
        return languagePursuing;
    }

    public QuizStatus getQuizStatus() {
        return quizStatus;
    }

    public int getTotalTopics() {
        return totalTopics;
    }

    public int getWasPro() {
        return wasPro;
    }

    public void setCertificateGenerated(Boolean certificateGenerated) {
        this.certificateGenerated = certificateGenerated;
    }

    public void setCourseCompleted(int courseCompleted) {
        this.courseCompleted = courseCompleted;
    }

    public void setCoursePurchased(Integer coursePurchased) {
        this.coursePurchased = coursePurchased;
    }

    public void setCurrentCourseSequence(int currentCourseSequence) {
        this.currentCourseSequence = currentCourseSequence;
    }

    public void setCurrentCourseUri(String currentCourseUri) {
        this.currentCourseUri = currentCourseUri;
    }

    public void setCurrentSubtopicSequence(int currentSubtopicSequence) {
        this.currentSubtopicSequence = currentSubtopicSequence;
    }

    public void setCurrentSubtopicUri(String currentSubtopicUri) {
        this.currentSubtopicUri = currentSubtopicUri;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLanguagePursuing(int languagePursuing) {
        this.languagePursuing = languagePursuing;
    }

    public void setQuizStatus(QuizStatus quizStatus) {
        this.quizStatus = quizStatus;
    }

    public void setTotalTopics(int totalTopics) {
        this.totalTopics = totalTopics;
    }

    public void setWasPro(int wasPro) {
        this.wasPro = wasPro;
    }
}
