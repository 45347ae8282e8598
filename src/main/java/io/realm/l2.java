/*
 * Declares get and set pairs for fifteen properties, with the same names and types that k2_2
 * stores in the ModelLanguage table: five strings, three ints, six booleans and one
 * BackgroundGradient link.
 */
package io.realm;

import com.torlania.java.models.BackgroundGradient;

public interface l2 {

    String realmGet$name();

    void realmSet$name(String value);

    int realmGet$languageId();

    void realmSet$languageId(int value);

    String realmGet$icon();

    void realmSet$icon(String icon);

    String realmGet$reference();

    void realmSet$reference(String reference);

    boolean realmGet$compiler();

    void realmSet$compiler(boolean compiler);

    boolean realmGet$program();

    void realmSet$program(boolean program);

    boolean realmGet$course();

    void realmSet$course(boolean course);

    String realmGet$tag();

    void realmSet$tag(String tag);

    int realmGet$index();

    void realmSet$index(int index);

    void realmSet$pursuing(boolean pursuing);

    boolean realmGet$pursuing();

    void realmSet$learning(boolean learning);

    boolean realmGet$learning();

    boolean realmGet$downloaded();

    void realmSet$downloaded(boolean d);

    /**
     * The only object-typed pair. In k2_2 its getter returns null when the link is empty, and its
     * setter accepts null to clear the link.
     */
    BackgroundGradient realmGet$backgroundGradient();

    void realmSet$backgroundGradient(BackgroundGradient b);

    int realmGet$progress();

    void realmSet$progress(int p);

    String realmGet$ongoingSubtopic();

    void realmSet$ongoingSubtopic(String str);
}
