/*
 * Gson target for the text of an exit dialog: a title and the labels of its two buttons.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelExitDialog {
    @SerializedName("negative_btn")
    private String negativeBtn;
    /**
     * The annotation string has to match the key in the JSON exactly, so its spelling must stay as
     * it is, and the Java name follows it.
     */
    @SerializedName("possitive_btn")
    private String possitiveBtn;
    @SerializedName("title")
    private String title;

    public String getNegativeBtn() {
        return this.negativeBtn;
    }

    public String getPossitiveBtn() {
        return this.possitiveBtn;
    }

    public String getTitle() {
        return this.title;
    }

    public void setNegativeBtn(String negativeBtn) {
        this.negativeBtn = negativeBtn;
    }

    public void setPossitiveBtn(String possitiveBtn) {
        this.possitiveBtn = possitiveBtn;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
