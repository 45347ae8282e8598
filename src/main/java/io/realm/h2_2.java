/*
 * Declares getter and setter pairs for six properties: a ModelDescription list, an int languageId
 * and four strings.
 */
package io.realm;

import com.torlania.java.models.course.description.ModelDescription;

/**
 * Each setter takes the same type its getter returns; languageId is the only primitive.
 */
public interface h2_2 {
    public v0_2<ModelDescription> realmGet$description();
    public void realmSet$description(v0_2<ModelDescription> value);
    public int realmGet$languageId();
    public void realmSet$languageId(int value);
    public String realmGet$languageName();
    public void realmSet$languageName(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$topcolor();
    public void realmSet$topcolor(String value);
    public String realmGet$bottomcolor();
    public void realmSet$bottomcolor(String value);
}
