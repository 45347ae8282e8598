package com.torlania.java.models.course.description;

import cb.b;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.h2_2;

import qd.j_2;

/**
 * Realm object holding one language's colours, icon and ordered description blocks. Strings and
 * the list can be null, but languageId cannot.
 */
public class ModelLanguageDescriptions extends RealmObject implements h2_2 {
    /**
     * The colour values are kept as strings; this class does not check their format. The keys
     * "bottomcolor" and "topcolor" are lowercase and must stay as written.
     */
    @b("bottomcolor")
    private String bottomcolor;
    @b("description")
    private RealmList<ModelDescription> description;
    @b("icon")
    private String icon;
    /**
     * This is a primitive int, so it cannot be null. When the value is never set it stays 0, and a
     * 0 here cannot be told apart from a missing id.
     */
    @b("language_id")
    private int languageId;
    @b("language_name")
    private String languageName;
    @b("topcolor")
    private String topcolor;

    /**
     * Unlike QuestionData, this constructor leaves the list unset, so getDescription returns null
     * on a fresh instance.
     */
    public ModelLanguageDescriptions() {
        // Realm proxies set up their object context here
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
    }

    public String getBottomcolor() {
        return realmGet$bottomcolor();
    }

    public RealmList<ModelDescription> getDescription() {
        return realmGet$description();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    /**
     * The return value is never null, unlike the boxed languageId used in the pricing models.
     * Convert with care when comparing the two.
     */
    public int getLanguageId() {
        return realmGet$languageId();
    }

    public String getLanguageName() {
        return realmGet$languageName();
    }

    public String getTopcolor() {
        return realmGet$topcolor();
    }

    @Override
    public String realmGet$bottomcolor() {
        return this.bottomcolor;
    }

    @Override
    public RealmList realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    @Override
    public int realmGet$languageId() {
        return this.languageId;
    }

    @Override
    public String realmGet$languageName() {
        return this.languageName;
    }

    @Override
    public String realmGet$topcolor() {
        return this.topcolor;
    }

    @Override
    public void realmSet$bottomcolor(String str) {
        this.bottomcolor = str;
    }

    @Override
    public void realmSet$description(RealmList realmList) {
        this.description = realmList;
    }

    @Override
    public void realmSet$icon(String str) {
        this.icon = str;
    }

    @Override
    public void realmSet$languageId(int i) {
        this.languageId = i;
    }

    @Override
    public void realmSet$languageName(String str) {
        this.languageName = str;
    }

    @Override
    public void realmSet$topcolor(String str) {
        this.topcolor = str;
    }

    public void setBottomcolor(String str) {
        realmSet$bottomcolor(str);
    }

    /**
     * The list passed in is stored as is; this method makes no copy.
     */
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
