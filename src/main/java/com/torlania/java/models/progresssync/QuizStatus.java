package com.torlania.java.models.progresssync;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Final quiz result of a language as synced: status (0 not taken, 1 failed, 2 passed) and score.
 */
public class QuizStatus implements Serializable {
    @SerializedName("status")
    private Integer status;
    @SerializedName("score")
    private Integer score;

    public Integer getScore() {
        return score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
