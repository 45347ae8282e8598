/*
 * Realm record of one course, keyed by uriKey. It holds the course's subtopics and the user's
 * progress flags for it. Its setters change Realm-managed data, so on a managed instance they must
 * run inside a write transaction.
 */
package com.torlania.java.models.course;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A course (topic) of a language: its subtopics in order, stored with uriKey as the primary key.
 */
public class ModelCourse extends RealmObject {
    @PrimaryKey
    private String uriKey;
    private String topicName;
    /**
     * Integer fields such as this one may be null, and unboxing a null value throws
     * NullPointerException.
     */
    private Integer sequence;
    private String tag;
    private Integer languageId;
    /**
     * Subtopics are kept in list order and are Realm objects themselves, not copies.
     */
    private RealmList<ModelSubtopic> modelSubtopics;
    private String iconName;
    /**
     * visited and learning are plain booleans, so a stored record without them reads false.
     */
    private boolean visited;
    private boolean learning;
    private Integer courseDuration;
    /**
     * Names the subtopic in progress as a string, set by the screens through the setter.
     */
    private String ongoingSubtopic;

    public String getUriKey() {
        return uriKey;
    }

    public String getTopicName() {
        return topicName;
    }

    public Integer getSequence() {
        return sequence;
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

    public RealmList<ModelSubtopic> getModelSubtopics() {
        return modelSubtopics;
    }

    public String getIconName() {
        return iconName;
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

    public String getOngoingSubtopic() {
        return ongoingSubtopic;
    }

    public void setOngoingSubtopic(String ongoingSubtopic) {
        this.ongoingSubtopic = ongoingSubtopic;
    }
}
