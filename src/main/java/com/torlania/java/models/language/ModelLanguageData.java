/*
 * Gson model of one listing section; courses comes from the JSON key courses and stays null when
 * that key is missing.
 */
package com.torlania.java.models.language;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of the course listing.
 */
public class ModelLanguageData {
    @SerializedName("courses")
    private List<ModelLanguage> courses;

    public List<ModelLanguage> getCourses() {
        return courses;
    }
}
