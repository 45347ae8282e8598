/*
 * Stores three URI strings, for a course, a subtopic and a content item, as a Realm object keyed
 * by a language id. The public getters and setters route through the realmGet$ and realmSet$
 * accessors, which a managed Realm proxy can override to read and write the stored row.
 */
package com.torlania.java.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelProgress extends RealmObject {
    private String contentUri;
    private String courseUri;
    /**
     * As the primary key this value is kept unique by Realm, so at most one progress row exists
     * per languageId. Being a primitive int, it is 0 until set.
     */
    @PrimaryKey
    private int languageId;
    private String subtopicUri;

    public String getContentUri() {
        return realmGet$contentUri();
    }

    public String getCourseUri() {
        return realmGet$courseUri();
    }

    public int getLanguageId() {
        return realmGet$languageId();
    }

    public String getSubtopicUri() {
        return realmGet$subtopicUri();
    }

    public String realmGet$contentUri() {
        return this.contentUri;
    }

    public String realmGet$courseUri() {
        return this.courseUri;
    }

    public int realmGet$languageId() {
        return this.languageId;
    }

    public String realmGet$subtopicUri() {
        return this.subtopicUri;
    }

    public void realmSet$contentUri(String str) {
        this.contentUri = str;
    }

    public void realmSet$courseUri(String str) {
        this.courseUri = str;
    }

    public void realmSet$languageId(int languageId) {
        this.languageId = languageId;
    }

    public void realmSet$subtopicUri(String str) {
        this.subtopicUri = str;
    }

    public void setContentUri(String contentUri) {
        realmSet$contentUri(contentUri);
    }

    public void setCourseUri(String courseUri) {
        realmSet$courseUri(courseUri);
    }

    public void setLanguageId(int languageId) {
        realmSet$languageId(languageId);
    }

    public void setSubtopicUri(String subtopicUri) {
        realmSet$subtopicUri(subtopicUri);
    }
}
