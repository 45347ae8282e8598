package com.torlania.java.models.course;

import cb.b;

import io.realm.RealmObject;
import io.realm.n1_2;

import qd.j_2;

/**
 * Realm-stored highlight entry. All five strings are null until set, because this constructor sets
 * no defaults after the j_2 block.
 */
public class HighlightData extends RealmObject implements n1_2
{
    @b("data")
    private String data;

    /**
     * Free-form string: nothing in this class limits which highlight types are accepted.
     */
    @b("highlight_type")
    private String highlightType;

    @b("image")
    private String image;

    @b("key_title")
    private String keyTitle;

    @b("url")
    private String url;

    public HighlightData() {
        // Initialise the object when it is a Realm proxy
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
    }

    /**
     * Getters and setters call realmGet$/realmSet$ rather than the fields. On a Realm-managed
     * proxy that overrides those methods, reads and writes then reach the stored object.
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

    @Override
    public String realmGet$data() {
        return this.data;
    }

    @Override
    public String realmGet$highlightType() {
        return this.highlightType;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$keyTitle() {
        return this.keyTitle;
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
    public void realmSet$highlightType(String str) {
        this.highlightType = str;
    }

    @Override
    public void realmSet$image(String str) {
        this.image = str;
    }

    @Override
    public void realmSet$keyTitle(String str) {
        this.keyTitle = str;
    }

    @Override
    public void realmSet$url(String str) {
        this.url = str;
    }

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
