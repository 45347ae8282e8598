/*
 * Declares get and set pairs for three URI strings and an int languageId, with no behavior of its
 * own.
 */
package io.realm;

public interface l1_2 {

    String realmGet$courseUri();

    void realmSet$courseUri(String uri);

    int realmGet$languageId();

    void realmSet$languageId(int value);

    void realmSet$contentUri(String contentUri);

    String realmGet$contentUri();

    void realmSet$subtopicUri(String subtopicUri);

    String realmGet$subtopicUri();
}
