/*
 * Holds the description pages and course index of one language, filled by Gson from the keys
 * language_descriptions and index_data; a field stays null when its key is absent.
 */
package com.torlania.java.models.course.description;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.getstarted.ModelIndex;

import java.util.List;

/**
 * A language's description pages and its course index (topics with their subtopics).
 */
public class ModelDescriptionResponse {
    @SerializedName("language_descriptions")
    private ModelLanguageDescriptions languageDescriptions;
    @SerializedName("index_data")
    private List<ModelIndex> indexData;

    public List<ModelIndex> getIndexData() {
        return indexData;
    }

    public ModelLanguageDescriptions getLanguageDescriptions() {
        return languageDescriptions;
    }
}
