package com.torlania.java.models.course;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The final quiz of a language: its questions, pass mark and the user's status and score, stored with uriKey as the primary key.
 */
public class ModelQuiz extends RealmObject {
    @PrimaryKey
    private String uriKey;
    private String tag;
    private Integer languageId;
    private String iconName;
    private Integer passingScore;
    private Integer eachQuestionScore;
    private RealmList<InteractionContentData> psQuizContentData;
    /** 0 until the quiz is taken; the screens read it unboxed. */
    private Integer quizStatus = 0;
    private Integer totalQuestion;
    private Integer score;

    public String getUriKey() {
        return uriKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getIconName() {
        return iconName;
    }

    public Integer getPassingScore() {
        return passingScore;
    }

    public Integer getEachQuestionScore() {
        return eachQuestionScore;
    }

    public RealmList<InteractionContentData> getPsQuizContentData() {
        return psQuizContentData;
    }

    public Integer getQuizStatus() {
        return quizStatus;
    }

    public void setQuizStatus(Integer quizStatus) {
        this.quizStatus = quizStatus;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
