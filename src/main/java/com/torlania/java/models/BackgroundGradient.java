/*
 * Holds a pair of color strings, one for the top and one for the bottom of a gradient, as a Realm
 * object that can also be Java-serialized. The public getters and setters go through the realmGet$
 * and realmSet$ accessors instead of touching the fields directly.
 */
package com.torlania.java.models;

import io.realm.RealmObject;

import java.io.Serializable;

public class BackgroundGradient extends RealmObject implements Serializable
{
    private String bottomcolor;
    private String topcolor;

    public String getBottomcolor() {
        return realmGet$bottomcolor();
    }

    public String getTopcolor() {
        return realmGet$topcolor();
    }

    public String realmGet$bottomcolor() {
        return this.bottomcolor;
    }

    public String realmGet$topcolor() {
        return this.topcolor;
    }

    public void realmSet$bottomcolor(String str) {
        this.bottomcolor = str;
    }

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
