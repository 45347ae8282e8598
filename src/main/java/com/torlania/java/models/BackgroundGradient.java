package com.torlania.java.models;

import io.realm.RealmObject;
import io.realm.j1_2;

import java.io.Serializable;

import qd.j_2;

/**
 * Realm-stored pair of colour strings. Both stay null until set, because the constructor gives
 * neither a default.
 */
public class BackgroundGradient extends RealmObject implements Serializable, j1_2
{
    private String bottomcolor;
    private String topcolor;

    public BackgroundGradient() {
        // Initialise the object when it is a Realm proxy
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
    }

    /**
     * Getters and setters call realmGet$/realmSet$ instead of the fields, so a Realm-managed proxy
     * that overrides those accessors does the reading and writing.
     */
    public String getBottomcolor() {
        return realmGet$bottomcolor();
    }

    public String getTopcolor() {
        return realmGet$topcolor();
    }

    @Override
    public String realmGet$bottomcolor() {
        return this.bottomcolor;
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
    public void realmSet$topcolor(String str) {
        this.topcolor = str;
    }

    public void setBottomcolor(String bottomcolor) {
        realmSet$bottomcolor(bottomcolor);
    }

    public void setTopcolor(String topcolor) {
        realmSet$topcolor(topcolor);
    }
}
