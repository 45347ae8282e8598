/*
 * Models one entry in a Realm key-value store. The string primary key names the entry, and the
 * value sits in whichever of the string, int, boolean or double fields the caller fills. The
 * COLUMN_ constants hold the field names so queries can refer to them, and KEY_USER is one key
 * value. Public accessors forward to realmGet$ and realmSet$ methods.
 */
package com.torlania.java.models.signup;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelPreferences extends RealmObject {

    public static final String KEY_USER = "user";
    /**
     * Each COLUMN_ string equals a field name below. Renaming a field without changing its
     * constant leaves queries pointing at a name that no longer exists.
     */
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_STRING = "stringVal";
    public static final String COLUMN_BOOLEAN = "booleanVal";
    public static final String COLUMN_INT = "intVal";
    public static final String COLUMN_DOUBLE = "doubleVal";
    /**
     * key is the primary key, so each key maps to at most one stored object.
     */
    @PrimaryKey
    private String key;
    private String stringVal;
    /**
     * intVal and doubleVal are boxed and can be null when unset. booleanVal is primitive and reads
     * false until set, so an unset boolean cannot be told apart from a stored false.
     */
    private Integer intVal;
    private boolean booleanVal;
    private Double doubleVal;

    public Double getDoubleVal() {
        return realmGet$doubleVal();
    }

    public Integer getIntVal() {
        return realmGet$intVal();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getStringVal() {
        return realmGet$stringVal();
    }

    public boolean isBooleanVal() {
        return realmGet$booleanVal();
    }

    public void setBooleanVal(boolean booleanVal) {
        realmSet$booleanVal(booleanVal);
    }

    public void setDoubleVal(Double doubleVal) {
        realmSet$doubleVal(doubleVal);
    }

    public void setIntVal(Integer intVal) {
        realmSet$intVal(intVal);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setStringVal(String stringVal) {
        realmSet$stringVal(stringVal);
    }

    /**
     * Accessor names must match the fields exactly.
     */
    public boolean realmGet$booleanVal() {
        return booleanVal;
    }

    public Double realmGet$doubleVal() {
        return doubleVal;
    }

    public Integer realmGet$intVal() {
        return intVal;
    }

    public String realmGet$key() {
        return key;
    }

    public String realmGet$stringVal() {
        return stringVal;
    }

    public void realmSet$booleanVal(boolean booleanVal) {
        this.booleanVal = booleanVal;
    }

    public void realmSet$doubleVal(Double doubleVal) {
        this.doubleVal = doubleVal;
    }

    public void realmSet$intVal(Integer intVal) {
        this.intVal = intVal;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public void realmSet$stringVal(String stringVal) {
        this.stringVal = stringVal;
    }
}
