/*
 * Realm record of one lesson, keyed by uriKey. Depending on its type, it carries screens or
 * practice and quiz questions, as well as its scoring values and the user's progress flags. The
 * screens it holds are Realm objects with their own keys. On a managed instance, setters must run
 * inside a write transaction.
 */
package com.torlania.java.models.course;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A lesson of a course: its screens, or the questions of a practice or quiz, stored with uriKey as the primary key.
 */
public class ModelSubtopic extends RealmObject {
    @PrimaryKey
    private String uriKey;
    private String subtopicName;
    private Integer sequence;
    private String type;
    /**
     * Boxed like the other numeric fields here, so it can be null and needs a check before
     * unboxing.
     */
    private Integer unlockType;
    private Integer time;
    /**
     * passingScore and eachQuestionScore are read together with the question lists to score a
     * practice or quiz.
     */
    private Integer passingScore;
    private Integer eachQuestionScore;
    private String iconName;
    private String youTubeLink;
    private String videoLink;
    /**
     * Screens of a lesson, each stored under its own uriKey.
     */
    private RealmList<ModelScreensContent> modelScreensContent;
    /**
     * psContentData and psQuizContentData are two separate question lists of the same element
     * type.
     */
    private RealmList<InteractionContentData> psContentData;
    private RealmList<InteractionContentData> psQuizContentData;
    /**
     * visited and learning default to false on a new record.
     */
    private boolean visited;
    private boolean learning;
    /**
     * Primitive int, unlike the boxed languageId of ModelCourse, so it reads 0 rather than null
     * when unset.
     */
    private int languageId;

    public String getUriKey() {
        return uriKey;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getSubtopicName() {
        return subtopicName;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUnlockType() {
        return unlockType;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getPassingScore() {
        return passingScore;
    }

    public Integer getEachQuestionScore() {
        return eachQuestionScore;
    }

    public String getIconName() {
        return iconName;
    }

    public String getYouTubeLink() {
        return youTubeLink;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public RealmList<ModelScreensContent> getModelScreensContent() {
        return modelScreensContent;
    }

    public RealmList<InteractionContentData> getPsContentData() {
        return psContentData;
    }

    public RealmList<InteractionContentData> getPsQuizContentData() {
        return psQuizContentData;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public boolean isLearning() {
        return learning;
    }

    public void setLearning(boolean learning) {
        this.learning = learning;
    }
}
