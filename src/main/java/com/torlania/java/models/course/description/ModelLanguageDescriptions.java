/*
 * Groups the description content for one language: display fields such as name, icon and top and
 * bottom colours, plus a RealmList of ModelDescription blocks. Gson fills it from JSON and Realm
 * can persist it, with each public getter and setter forwarding to a realmGet$ or realmSet$
 * accessor in the same way as ModelDescription. The colour and icon values are kept as the raw
 * strings sent; nothing here parses them.
 */
package com.torlania.java.models.course.description;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ModelLanguageDescriptions extends RealmObject {
    /**
     * The keys "bottomcolor" and "topcolor" are each one lowercase word in the JSON, unlike the
     * snake_case "language_id".
     */
    @SerializedName("bottomcolor")
    private String bottomcolor;
    /**
     * Nested blocks in JSON array order; null if the key is absent, since nothing here initialises
     * the list.
     */
    @SerializedName("description")
    private RealmList<ModelDescription> description;
    @SerializedName("icon")
    private String icon;
    /**
     * A primitive int, so a missing "language_id" key leaves 0 rather than null, and that 0 cannot
     * be told apart from a real id of 0.
     */
    @SerializedName("language_id")
    private int languageId;
    @SerializedName("language_name")
    private String languageName;
    @SerializedName("topcolor")
    private String topcolor;

    public String getBottomcolor() {
        return realmGet$bottomcolor();
    }

    public RealmList<ModelDescription> getDescription() {
        return realmGet$description();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public int getLanguageId() {
        return realmGet$languageId();
    }

    public String getLanguageName() {
        return realmGet$languageName();
    }

    public String getTopcolor() {
        return realmGet$topcolor();
    }

    public String realmGet$bottomcolor() {
        return this.bottomcolor;
    }

    public RealmList realmGet$description() {
        return this.description;
    }

    public String realmGet$icon() {
        return this.icon;
    }

    public int realmGet$languageId() {
        return this.languageId;
    }

    public String realmGet$languageName() {
        return this.languageName;
    }

    public String realmGet$topcolor() {
        return this.topcolor;
    }

    public void realmSet$bottomcolor(String str) {
        this.bottomcolor = str;
    }

    public void realmSet$description(RealmList realmList) {
        this.description = realmList;
    }

    public void realmSet$icon(String str) {
        this.icon = str;
    }

    public void realmSet$languageId(int i) {
        this.languageId = i;
    }

    public void realmSet$languageName(String str) {
        this.languageName = str;
    }

    public void realmSet$topcolor(String str) {
        this.topcolor = str;
    }

    public void setBottomcolor(String str) {
        realmSet$bottomcolor(str);
    }

    public void setDescription(RealmList<ModelDescription> realmList) {
        realmSet$description(realmList);
    }

    public void setIcon(String str) {
        realmSet$icon(str);
    }

    public void setLanguageId(int i) {
        realmSet$languageId(i);
    }

    public void setLanguageName(String str) {
        realmSet$languageName(str);
    }

    public void setTopcolor(String str) {
        realmSet$topcolor(str);
    }
}
