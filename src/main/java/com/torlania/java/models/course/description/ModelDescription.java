/*
 * Stores one titled block of description text as a Realm object parsed from JSON by Gson. Its
 * lines are held as a RealmList of strings, and its accessors forward through realmGet$ and
 * realmSet$.
 */
package com.torlania.java.models.course.description;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ModelDescription extends RealmObject {

    @SerializedName("description")
    private RealmList<String> description;
    @SerializedName("title")
    private String title;

    public RealmList<String> getDescription() {
        return realmGet$description();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public RealmList realmGet$description() {
        return this.description;
    }

    public String realmGet$title() {
        return this.title;
    }

    /**
     * Takes a raw RealmList parameter; the public setDescription keeps the String element type for
     * callers.
     */
    public void realmSet$description(RealmList realmList) {
        this.description = realmList;
    }

    public void realmSet$title(String str) {
        this.title = str;
    }

    public void setDescription(RealmList<String> realmList) {
        realmSet$description(realmList);
    }

    public void setTitle(String str) {
        realmSet$title(str);
    }
}
