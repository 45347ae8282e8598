/*
 * Describes one selectable profile picture as a Realm object keyed by an integer id. It holds an
 * avatar string, a path, an image id, a type and a selected flag. It also implements Serializable,
 * so an instance can be passed where Java serialization is expected. Every public getter and
 * setter forwards to its realmGet$ or realmSet$ method instead of reading the field directly.
 */
package com.torlania.java.models.settings.profile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ModelProfilePicture extends RealmObject implements Serializable {

    /**
     * id is the primary key and must be set by the caller, since two pictures with the same id
     * cannot both be stored.
     */
    @PrimaryKey
    private int id;
    private String avatar;
    private String path;
    /**
     * The field is named isSelected, but the public pair is isSelected() and setSelected(), so the
     * bean property seen by tools is selected. The realm accessors keep the field's own name, and
     * the flag reads false until set.
     */
    private boolean isSelected;
    private int type;
    private int imageId;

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
     * These method names mirror the field names exactly, including isSelected; renaming a field
     * means renaming its pair here too.
     */
    public String realmGet$avatar() {
        return avatar;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$imageId() {
        return imageId;
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public String realmGet$path() {
        return path;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$imageId(int imageId) {
        this.imageId = imageId;
    }

    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
