package com.torlania.java.models.course.description;

import cb.b;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f2_2;

import qd.j_2;

/**
 * This Realm object is one titled block of text lines. The list keeps its lines in order.
 */
public class ModelDescription extends RealmObject implements f2_2 {

    @b("description")
    private RealmList<String> description;
    @b("title")
    private String title;

    /**
     * The description list is not created here, so getDescription returns null on a new instance
     * until a list is set.
     */
    public ModelDescription() {
        // Realm proxies set up their object context here
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
    }

    public RealmList<String> getDescription() {
        return realmGet$description();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public RealmList realmGet$description() {
        // Realm stores a list of plain strings the same way as a list of objects.
        return this.description;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$description(RealmList realmList) {
        this.description = realmList;
    }

    @Override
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
