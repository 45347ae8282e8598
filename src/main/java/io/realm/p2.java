/*
 * Getter and setter pairs for id, key, value, type and languageCode; id and type are primitive
 * ints, so they cannot be null.
 */
package io.realm;

public interface p2 {
    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$key();

    void realmSet$key(String key);

    String realmGet$value();

    void realmSet$value(String value);

    int realmGet$type();

    void realmSet$type(int type);

    String realmGet$languageCode();

    void realmSet$languageCode(String languageCode);
}
