/*
 * Stores one settings row in Realm, identified by an integer primary key and carrying a key, a
 * string value, an integer type and a language code. Each public getter and setter forwards to its
 * realmGet$ or realmSet$ counterpart rather than touching the field, so reads and writes go
 * through those accessors.
 */
package com.torlania.java.models.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelSettings extends RealmObject {

    /**
     * Realm treats id as the primary key, so two objects with the same id cannot both be stored.
     * Nothing here generates an id, so the caller must assign it.
     */
    @PrimaryKey
    private int id;
    private String key;
    private String value;
    /**
     * type is a plain int and reads 0 until set. No values for it are defined in this class.
     */
    private int type;
    private String languageCode;

    public int getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getLanguageCode() {
        return realmGet$languageCode();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setLanguageCode(String languageCode) {
        realmSet$languageCode(languageCode);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * The realmGet$ and realmSet$ methods below keep the field names exactly.
     */
    public int realmGet$id() {
        return id;
    }

    public String realmGet$key() {
        return key;
    }

    public String realmGet$languageCode() {
        return languageCode;
    }

    public int realmGet$type() {
        return type;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
