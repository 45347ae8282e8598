/*
 * Models a language entry that Gson reads from JSON and Realm stores, keyed by index, with name,
 * icon, tag, reference, several boolean flags, progress, the ongoing subtopic and a linked
 * BackgroundGradient. Every public getter and setter for a stored field goes through a
 * realmGet$/realmSet$ pair, which a Realm proxy for a managed object overrides to reach the
 * database. Identity for equals and hashCode is the language id, not the primary key, so sets,
 * maps and list lookups match on language id alone. Two colour strings sit outside storage and
 * live only on the instance.
 */
package com.torlania.java.models.language;

import com.torlania.java.models.BackgroundGradient;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so the JVM computes one from the class shape. Adding or
 * changing members can then stop older serialised copies from being read back.
 */
public class ModelLanguage extends RealmObject implements Serializable {

    /**
     * This is the value that equals and hashCode compare. It is separate from the primary key
     * index below, so two rows with different index values but the same language id count as
     * equal.
     */
    @SerializedName("language_id")
    private int languageId;

    private String icon;

    private String name;

    private String reference;

    private String tag;

    private boolean compiler;

    private boolean course;

    private boolean program;

    private boolean downloaded;

    private boolean learning;

    private boolean pursuing;

    /**
     * Progress is compared with exactly 100 by isCompleted, and nothing here limits its range.
     */
    private int progress;

    /**
     * The primary key is index, not languageId, so Realm holds one stored row per index value, and
     * an insert with an existing index fails.
     */
    @PrimaryKey
    private int index;

    private String ongoingSubtopic;

    /**
     * Because the class is Serializable, Java serialisation of a ModelLanguage succeeds only if
     * BackgroundGradient is also serialisable whenever this field is non-null.
     */
    private BackgroundGradient backgroundGradient;

    /**
     * Unlike the other fields, these two have no realmGet$/realmSet$ pair and are not stored.
     */
    @Ignore
    private String topcolor;
    /**
     * Since neither colour is saved, an object read back from Realm has null here until
     * setTopcolor and setBottomcolor are called again.
     */
    @Ignore
    private String bottomcolor;

    /**
     * Compares only language ids, reading the other object's through getLanguageId, so every other
     * field may differ. A null argument or another type fails the instanceof test and returns
     * false. For example, two instances with language id 3 and index 1 and 2 are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModelLanguage) {
            ModelLanguage otherLanguage = (ModelLanguage) obj;
            return otherLanguage.getLanguageId() == realmGet$languageId();
        }
        return false;
    }

    public BackgroundGradient getBackgroundGradient() {
        return realmGet$backgroundGradient();
    }

    public String getBottomcolor() {
        return bottomcolor;
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public int getLanguageId() {
        return realmGet$languageId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOngoingSubtopic() {
        return realmGet$ongoingSubtopic();
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getTopcolor() {
        return topcolor;
    }

    /**
     * Derived from the language id only, e.g. id 5 gives 36, so objects that are equal share a
     * hash.
     */
    @Override
    public int hashCode() {
        return 31 + realmGet$languageId();
    }

    public boolean isCompiler() {
        return realmGet$compiler();
    }

    /**
     * Only the exact value 100 counts as complete; both 99 and 101 return false.
     */
    public boolean isCompleted() {
        return realmGet$progress() == 100;
    }

    public boolean isCourse() {
        return realmGet$course();
    }

    public boolean isDownloaded() {
        return realmGet$downloaded();
    }

    public boolean isLearning() {
        return realmGet$learning();
    }

    public boolean isProgram() {
        return realmGet$program();
    }

    public boolean isPursuing() {
        return realmGet$pursuing();
    }

    public void setBackgroundGradient(BackgroundGradient backgroundGradient) {
        realmSet$backgroundGradient(backgroundGradient);
    }

    public void setBottomcolor(String bottomcolor) {
        this.bottomcolor = bottomcolor;
    }

    public void setCompiler(boolean compiler) {
        realmSet$compiler(compiler);
    }

    public void setCourse(boolean course) {
        realmSet$course(course);
    }

    public void setDownloaded(boolean downloaded) {
        realmSet$downloaded(downloaded);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setLanguageId(int languageId) {
        realmSet$languageId(languageId);
    }

    public void setLearning(boolean learning) {
        realmSet$learning(learning);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOngoingSubtopic(String ongoingSubtopic) {
        realmSet$ongoingSubtopic(ongoingSubtopic);
    }

    public void setProgram(boolean program) {
        realmSet$program(program);
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public void setPursuing(boolean pursuing) {
        realmSet$pursuing(pursuing);
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public void setTopcolor(String topcolor) {
        this.topcolor = topcolor;
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code that touches the stored fields
     * directly, while topcolor and bottomcolor are reached through their plain getters and
     * setters. A new stored field needs a pair here and public accessors that delegate to it.
     */
    public BackgroundGradient realmGet$backgroundGradient() {
        return backgroundGradient;
    }

    public boolean realmGet$compiler() {
        return compiler;
    }

    public boolean realmGet$course() {
        return course;
    }

    public boolean realmGet$downloaded() {
        return downloaded;
    }

    public String realmGet$icon() {
        return icon;
    }

    public int realmGet$index() {
        return index;
    }

    public int realmGet$languageId() {
        return languageId;
    }

    public boolean realmGet$learning() {
        return learning;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$ongoingSubtopic() {
        return ongoingSubtopic;
    }

    public boolean realmGet$program() {
        return program;
    }

    public int realmGet$progress() {
        return progress;
    }

    public boolean realmGet$pursuing() {
        return pursuing;
    }

    public String realmGet$reference() {
        return reference;
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$backgroundGradient(BackgroundGradient backgroundGradient) {
        this.backgroundGradient = backgroundGradient;
    }

    public void realmSet$compiler(boolean compiler) {
        this.compiler = compiler;
    }

    public void realmSet$course(boolean course) {
        this.course = course;
    }

    public void realmSet$downloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$languageId(int languageId) {
        this.languageId = languageId;
    }

    public void realmSet$learning(boolean learning) {
        this.learning = learning;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$ongoingSubtopic(String ongoingSubtopic) {
        this.ongoingSubtopic = ongoingSubtopic;
    }

    public void realmSet$program(boolean program) {
        this.program = program;
    }

    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    public void realmSet$pursuing(boolean pursuing) {
        this.pursuing = pursuing;
    }

    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }
}
