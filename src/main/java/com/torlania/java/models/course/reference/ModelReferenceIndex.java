/*
 * Represents a node in a reference index tree, with index, title and file strings and a sublist
 * array of children of the same type, so entries can nest to any depth.
 */
package com.torlania.java.models.course.reference;

import com.google.gson.annotations.SerializedName;

public class ModelReferenceIndex {

    @SerializedName("index")
    public String index;

    @SerializedName("title")
    public String title;

    @SerializedName("file")
    public String file;

    /**
     * This array stays null when the JSON has no sublist key, so code that walks the tree must
     * check for null before recursing into it.
     */
    @SerializedName("sublist")
    public ModelReferenceIndex[] sublist;

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public ModelReferenceIndex[] getSublist() {
        return sublist;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setSublist(ModelReferenceIndex[] sublist) {
        this.sublist = sublist;
    }
}
