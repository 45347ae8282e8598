package com.torlania.java.models.settings;

import ad.l_2;

import io.realm.o2_2;
import io.realm.RealmObject;

/**
 * Persisted settings row holding a key and value, plus an integer type and a language code.
 */
public class ModelSettings extends RealmObject implements o2_2 {


    private int id;
    private String key;
    private String value;
    private int type;
    private String languageCode;

    /**
     * Direct field access is only valid on an unmanaged object; a managed proxy runs the hook here
     * first, so removing this check breaks managed instances.
     */
    public ModelSettings() {
        // Managed proxies get their Realm context injected on construction
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    /**
     * Public accessors go through realmGet$ and realmSet$ rather than the fields, so a managed
     * subclass can override those methods and redirect them to storage.
     */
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
     * The realmGet$ and realmSet$ methods below implement the interface and must keep these exact
     * names for the overrides to resolve.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$languageCode() {
        return languageCode;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
