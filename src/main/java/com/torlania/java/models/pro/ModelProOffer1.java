/*
 * Gson target for one pro offer screen. It joins an active flag, two image URLs and an id with
 * nested objects for the title, center section, button and exit dialog. Gson builds each nested
 * object from its own JSON key, and an object whose key is missing stays null, so callers reach
 * each part through its getter with a null check.
 */
package com.torlania.java.models.pro;

import com.google.gson.annotations.SerializedName;

public class ModelProOffer1 {
    /**
     * A boxed Boolean, so it is null when the key is absent, and unboxing it directly in a
     * condition would then throw a NullPointerException.
     */
    @SerializedName("active")
    private Boolean active;
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    @SerializedName("center_section")
    private ModelCenterSection modelCenterSection;
    @SerializedName("dialog")
    private ModelExitDialog modelExitDialog;
    @SerializedName("pro_button")
    private ModelProButton modelProButton;
    @SerializedName("title")
    private ModelTitle modelTitle;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Mapped from the "_id" key, so the JSON name and the field name differ.
     */
    @SerializedName("_id")
    private String id;

    public Boolean getActive() {
        return this.active;
    }

    public String getBgImgUrl() {
        return this.bgImgUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public ModelCenterSection getModelCenterSection() {
        return this.modelCenterSection;
    }

    public ModelExitDialog getModelExitDialog() {
        return this.modelExitDialog;
    }

    public ModelProButton getModelProButton() {
        return this.modelProButton;
    }

    public ModelTitle getModelTitle() {
        return this.modelTitle;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModelCenterSection(ModelCenterSection modelCenterSection) {
        this.modelCenterSection = modelCenterSection;
    }

    public void setModelExitDialog(ModelExitDialog modelExitDialog) {
        this.modelExitDialog = modelExitDialog;
    }

    public void setModelProButton(ModelProButton modelProButton) {
        this.modelProButton = modelProButton;
    }

    public void setModelTitle(ModelTitle modelTitle) {
        this.modelTitle = modelTitle;
    }
}
