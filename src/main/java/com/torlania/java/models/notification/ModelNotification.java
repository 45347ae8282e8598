/*
 * Holds one stored notification as a Realm object: a message, a long time value and an int primary
 * key. Each public getter and setter calls the matching realmGet$ or realmSet$ method, and those
 * read or write the field directly, so any object built here goes through the same field access.
 * Realm needs the public no-argument constructor to create instances itself.
 */
package com.torlania.java.models.notification;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelNotification extends RealmObject {
    /**
     * Realm keeps primary keys unique, so two notifications sharing a key cannot be stored side by
     * side.
     */
    @PrimaryKey
    private int key;
    private String message;
    private long showTime;

    public ModelNotification() {
    }

    /**
     * Writes the three fields directly rather than through the realmSet$ methods; the argument
     * order is key, showTime, message, which differs from the field order.
     */
    public ModelNotification(int key, long showTime, String message) {
        this.key = key;
        this.showTime = showTime;
        this.message = message;
    }

    public int getKey() {
        return realmGet$key();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public long getShowTime() {
        return realmGet$showTime();
    }

    public void setKey(int key) {
        realmSet$key(key);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setShowTime(long showTime) {
        realmSet$showTime(showTime);
    }

    public int realmGet$key() {
        return key;
    }

    public String realmGet$message() {
        return message;
    }

    public long realmGet$showTime() {
        return showTime;
    }

    public void realmSet$key(int key) {
        this.key = key;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public void realmSet$showTime(long showTime) {
        this.showTime = showTime;
    }
}
