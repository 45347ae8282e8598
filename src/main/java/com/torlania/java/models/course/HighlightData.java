/*
 * Holds one highlight entry as a Realm object, filled from JSON through Gson using the snake_case
 * keys in @SerializedName. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ accessor. A managed Realm proxy can override those accessors so that reads and writes
 * reach the stored row instead of the plain field.
 */
package com.torlania.java.models.course;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored highlight entry. All five strings are null until set, because nothing sets a default.
 */
public class HighlightData extends RealmObject {
    @SerializedName("data")
    private String data;

    @SerializedName("highlight_type")
    private String highlightType;

    @SerializedName("image")
    private String image;

    @SerializedName("key_title")
    private String keyTitle;

    @SerializedName("url")
    private String url;

    /**
     * This reads through realmGet$ instead of the field; on an unmanaged object both give the same
     * value.
     */
    public String getData() {
        return realmGet$data();
    }

    public String getHighlightType() {
        return realmGet$highlightType();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getKeyTitle() {
        return realmGet$keyTitle();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String realmGet$data() {
        return this.data;
    }

    public String realmGet$highlightType() {
        return this.highlightType;
    }

    public String realmGet$image() {
        return this.image;
    }

    public String realmGet$keyTitle() {
        return this.keyTitle;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$data(String str) {
        this.data = str;
    }

    public void realmSet$highlightType(String str) {
        this.highlightType = str;
    }

    public void realmSet$image(String str) {
        this.image = str;
    }

    public void realmSet$keyTitle(String str) {
        this.keyTitle = str;
    }

    public void realmSet$url(String str) {
        this.url = str;
    }

    /**
     * This writes through realmSet$. Changing a managed object this way needs an open Realm write
     * transaction.
     */
    public void setData(String data) {
        realmSet$data(data);
    }

    public void setHighlightType(String highlightType) {
        realmSet$highlightType(highlightType);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setKeyTitle(String keyTitle) {
        realmSet$keyTitle(keyTitle);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }
}
