package com.torlania.java.models;

import io.realm.RealmObject;
import io.realm.l1_2;

import qd.j_2;

/**
 * Realm-stored position in a course: course, subtopic and content URIs plus a language id. Every
 * accessor goes through realmGet$/realmSet$, so a managed proxy overriding them handles the data.
 */
public class ModelProgress extends RealmObject implements l1_2 {
    private String contentUri;
    private String courseUri;
    /**
     * Primitive int, so a progress record whose language was never set reads as 0 rather than
     * null.
     */
    private int languageId;
    private String subtopicUri;

    public ModelProgress() {
        // Initialise the object when it is a Realm proxy
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
    }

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

    @Override
    public String realmGet$contentUri() {
        return this.contentUri;
    }

    @Override
    public String realmGet$courseUri() {
        return this.courseUri;
    }

    @Override
    public int realmGet$languageId() {
        return this.languageId;
    }

    @Override
    public String realmGet$subtopicUri() {
        return this.subtopicUri;
    }

    @Override
    public void realmSet$contentUri(String str) {
        this.contentUri = str;
    }

    @Override
    public void realmSet$courseUri(String str) {
        this.courseUri = str;
    }

    @Override
    public void realmSet$languageId(int languageId) {
        this.languageId = languageId;
    }

    @Override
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
