package com.torlania.java.models.notification;

import proxy.ManagedObjectProxy;

import io.realm.RealmObject;
import io.realm.m2;

/**
 * Realm-persisted notification record; each getter and setter goes through the realmGet$/realmSet$
 * accessors so a managed proxy subclass can redirect them to stored data.
 */
public class ModelNotification extends RealmObject implements m2 {
    private int key;
    private String message;
    private long showTime;

    /**
     * Only proxy subclasses inject an object context; a plain unmanaged instance skips this and
     * keeps values in its own fields.
     */
    public ModelNotification() {
        // Managed proxy subclasses set up their object context on creation
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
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

    /**
     * On an unmanaged instance these accessors read and write the plain fields; overriding proxies
     * replace them.
     */
    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public long realmGet$showTime() {
        return showTime;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$showTime(long showTime) {
        this.showTime = showTime;
    }
}
