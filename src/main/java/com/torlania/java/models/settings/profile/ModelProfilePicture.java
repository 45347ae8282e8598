package com.torlania.java.models.settings.profile;

import ad.l_2;

import io.realm.q2_2;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Stored profile picture that can be persisted and also serialized, for example when passed
 * between screens.
 */
public class ModelProfilePicture extends RealmObject implements Serializable, q2_2 {


    private int id;
    private String avatar;
    private String path;
    private boolean isSelected;
    private int type;
    private int imageId;

    /**
     * The proxy hook only runs on managed subclasses; a plain object built with new skips it.
     */
    public ModelProfilePicture() {
        // Managed proxies get their Realm context injected on construction
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }


    /**
     * Every accessor goes through the realmGet$ or realmSet$ pair so that a managed proxy can
     * redirect reads and writes; reading the fields directly on a managed object would bypass
     * storage.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getImageId() {
        return realmGet$imageId();
    }

    public String getPath() {
        return realmGet$path();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * The boolean field isSelected is exposed as isSelected and setSelected, while its realm
     * accessors keep the full field name.
     */
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImageId(int imageId) {
        realmSet$imageId(imageId);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * These method names mirror the field names exactly, including isSelected, as the interface
     * requires; renaming a field means renaming its pair here too.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$imageId() {
        return imageId;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
