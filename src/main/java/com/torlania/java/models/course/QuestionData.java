package com.torlania.java.models.course;

import cb.b;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.d2_2;

import qd.j_2;

/**
 * Realm persists this class. The public getters and setters go through the realmGet$/realmSet$
 * accessors so that a managed proxy subclass can override them to read and write stored values.
 * Reading the fields directly on a managed object would bypass the proxy.
 */
public class QuestionData extends RealmObject implements d2_2 {

    @b("data")
    private String data;
    @b("highlight")
    private RealmList<HighlightData> highlightData;
    @b("info_text")
    private String infoText;
    @b("question_type")
    private String questionType;
    @b("url")
    private String url;

    public QuestionData() {
        // Realm proxies set up their object context here
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
        // This goes through the setter, not the field, so a subclass override is the one invoked.
        // On a plain instance the field is already null, so a new QuestionData has no highlight
        // list until one is set.
        realmSet$highlightData(null);
    }

    public String getData() {
        // Every getter may return null when the value was never set.
        return realmGet$data();
    }

    public RealmList<HighlightData> getHighlightData() {
        return realmGet$highlightData();
    }

    public String getInfoText() {
        return realmGet$infoText();
    }

    public String getQuestionType() {
        return realmGet$questionType();
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String realmGet$data() {
        return this.data;
    }

    @Override
    public RealmList realmGet$highlightData() {
        return this.highlightData;
    }

    @Override
    public String realmGet$infoText() {
        return this.infoText;
    }

    @Override
    public String realmGet$questionType() {
        return this.questionType;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$data(String str) {
        this.data = str;
    }

    @Override
    public void realmSet$highlightData(RealmList realmList) {
        this.highlightData = realmList;
    }

    @Override
    public void realmSet$infoText(String str) {
        this.infoText = str;
    }

    @Override
    public void realmSet$questionType(String str) {
        this.questionType = str;
    }

    @Override
    public void realmSet$url(String str) {
        this.url = str;
    }

    public void setData(String str) {
        realmSet$data(str);
    }

    public void setHighlightData(RealmList<HighlightData> realmList) {
        realmSet$highlightData(realmList);
    }

    public void setInfoText(String str) {
        realmSet$infoText(str);
    }

    public void setQuestionType(String str) {
        realmSet$questionType(str);
    }

    public void setUrl(String str) {
        realmSet$url(str);
    }
}
