/*
 * Describes a program entry that Gson reads from JSON and Realm stores with id as its primary key:
 * name, category, description, icon, language id, source text, input, output and a runnable flag.
 * Each public getter and setter forwards to a realmGet$/realmSet$ method that reads or writes the
 * field, so a Realm proxy for a managed object can override those methods and serve stored values
 * in place of these fields.
 */
package com.torlania.java.models.course.programs;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelProgram extends RealmObject {

    private String category;

    private String description;

    /**
     * Only this field has an explicit JSON key; the others are matched by their field names as
     * written, so renaming language_id would change its key unless a SerializedName is added.
     */
    @SerializedName("icon_name")
    private String iconName;

    /**
     * As the primary key, id allows one stored program per value, so a plain insert with an id
     * that already exists fails and refreshes need an update-style write; an id missing from the
     * JSON stays 0.
     */
    @PrimaryKey
    private int id;

    private String input;

    private int language_id;

    private String name;

    private String output;

    private String program;

    /**
     * This is a primitive boolean, so it reads false when the JSON omits it, and there is no null
     * state to tell the two apart.
     */
    private boolean runnable;

    public String getCategory() {
        return realmGet$category();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getInput() {
        return realmGet$input();
    }

    public int getLanguageId() {
        return realmGet$language_id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOutput() {
        return realmGet$output();
    }

    public String getProgram() {
        return realmGet$program();
    }

    /**
     * The getter uses the is prefix, but the field it reads through realmGet$runnable is the same
     * one that setRunnable writes.
     */
    public boolean isRunnable() {
        return realmGet$runnable();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setInput(String input) {
        realmSet$input(input);
    }

    public void setLanguageId(int language_id) {
        realmSet$language_id(language_id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOutput(String output) {
        realmSet$output(output);
    }

    public void setProgram(String program) {
        realmSet$program(program);
    }

    public void setRunnable(boolean runnable) {
        realmSet$runnable(runnable);
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code here that touches the fields directly.
     * A new field needs a pair like these plus public accessors that delegate to them, or reads on
     * managed objects will bypass storage.
     */
    public String realmGet$category() {
        return category;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$iconName() {
        return iconName;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$input() {
        return input;
    }

    public int realmGet$language_id() {
        return language_id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$output() {
        return output;
    }

    public String realmGet$program() {
        return program;
    }

    public boolean realmGet$runnable() {
        return runnable;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$input(String input) {
        this.input = input;
    }

    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$output(String output) {
        this.output = output;
    }

    public void realmSet$program(String program) {
        this.program = program;
    }

    public void realmSet$runnable(boolean runnable) {
        this.runnable = runnable;
    }
}
