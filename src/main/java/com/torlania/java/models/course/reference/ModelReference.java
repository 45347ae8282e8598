/*
 * Describes one top-level entry of a reference index: its index label, title, file name and a
 * nested sublist of ModelReferenceIndex entries. The four JSON-backed fields are final and set
 * once in the constructor, while isSelected is a public mutable flag that starts false.
 */
package com.torlania.java.models.course.reference;

import com.google.gson.annotations.SerializedName;

public class ModelReference {

    @SerializedName("index")
    public final String index;

    @SerializedName("title")
    public final String referenceName;

    @SerializedName("file")
    public final String referenceFile;

    @SerializedName("sublist")
    public final ModelReferenceIndex[] sublist;

    /**
     * This flag has no SerializedName, so Gson maps it under its own name, isSelected, if the
     * object is ever serialised.
     */
    public boolean isSelected = false;

    public ModelReference(String index, String referenceName,
                          String referenceFile, ModelReferenceIndex[] sublist) {
        this.index = index;
        this.referenceName = referenceName;
        this.referenceFile = referenceFile;
        this.sublist = sublist;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
