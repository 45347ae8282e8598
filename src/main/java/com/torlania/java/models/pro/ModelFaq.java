package com.torlania.java.models.pro;

/**
 * One question and its answer in the pro screen's FAQ list.
 */
public class ModelFaq {

    private final String title;
    private final String description;

    public ModelFaq(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }
}
