/*
 * Holds one question's content as both a Gson-mapped JSON shape and a Realm-persisted record. The
 * @SerializedName keys tie each field to the server JSON, and extending RealmObject lets the same
 * instance be stored. The public getters and setters never touch fields directly; each forwards to
 * the matching realmGet$ or realmSet$ accessor, which is the hook Realm overrides for managed
 * objects. The highlight list nests HighlightData records inside the question.
 */
package com.torlania.java.models.course;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class QuestionData extends RealmObject {

    @SerializedName("data")
    private String data;
    @SerializedName("highlight")
    private RealmList<HighlightData> highlightData;
    @SerializedName("info_text")
    private String infoText;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("url")
    private String url;

    /**
     * Starts highlightData as null, so a question built here, or one whose JSON lacks "highlight",
     * returns null from getHighlightData rather than an empty list; callers must null-check.
     */
    public QuestionData() {
        realmSet$highlightData(null);
    }

    public String getData() {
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

    /**
     * Plain field reads; Gson fills these fields by reflection when parsing, without calling any
     * setter.
     */
    public String realmGet$data() {
        return this.data;
    }

    public RealmList realmGet$highlightData() {
        return this.highlightData;
    }

    public String realmGet$infoText() {
        return this.infoText;
    }

    public String realmGet$questionType() {
        return this.questionType;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$data(String str) {
        this.data = str;
    }

    public void realmSet$highlightData(RealmList realmList) {
        this.highlightData = realmList;
    }

    public void realmSet$infoText(String str) {
        this.infoText = str;
    }

    public void realmSet$questionType(String str) {
        this.questionType = str;
    }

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
