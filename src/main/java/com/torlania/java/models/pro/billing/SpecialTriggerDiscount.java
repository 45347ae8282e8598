/*
 * Holds a special discount banner read from JSON and builds a greeting from the current user
 * session. The promo and colour fields are plain strings passed through unchanged, unlike Promo,
 * which parses its colours. The greeting template lives in an unannotated field. The getter
 * overwrites that template with its first result.
 */
package com.torlania.java.models.pro.billing;

import app.signup.UserSession;

import com.google.gson.annotations.SerializedName;

public class SpecialTriggerDiscount {

    @SerializedName("promo_code")
    private String promoCode;

    @SerializedName("promo_desc")
    private String promoDesc;

    @SerializedName("promo_generating_text")
    private String promoGeneratingText;

    @SerializedName("separator_color")
    private String separatorColor;

    @SerializedName("text")
    private String text;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("title_text")
    private String titleText;
    /**
     * Template whose %s is filled by getName; because getName writes its result back here, the
     * placeholder is consumed on the first call.
     */
    private String name = "Hi %s";

    /**
     * Reads the shared UserSession singleton, so the result depends on login state at the moment
     * of the first call.
     */
    public String getName() {
        if (UserSession.getInstance().isLoggedIn()) {
            // Takes the first space-separated word of the login name: "Jane Doe" gives "Hi Jane".
            // An empty name gives [""], so the result is "Hi ".
            name = String.format(name,
                    UserSession.getInstance().getLoginData().getName().split(" ")[0]);
        } else {
            // Signed-out users get "Hi Buddy".
            name = String.format(name, "Buddy");
        }
        // After the first call the field no longer holds %s, and String.format ignores the extra
        // argument. Later calls therefore return the same greeting, even if the user logs in or
        // out in between.
        return name;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public String getPromoGeneratingText() {
        return promoGeneratingText;
    }

    /**
     * Returned as the raw string; callers must convert it to a colour themselves.
     */
    public String getSeparatorColor() {
        return separatorColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public void setPromoGeneratingText(String promoGeneratingText) {
        this.promoGeneratingText = promoGeneratingText;
    }

    public void setSeparatorColor(String separatorColor) {
        this.separatorColor = separatorColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
