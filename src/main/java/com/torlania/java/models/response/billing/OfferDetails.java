/*
 * Filled by Gson as the offer_details object inside ExtraProData.OnetimeOffer; with no setters, it
 * only exposes what arrived.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;

/**
 * Texts and price card of the one-time offer.
 */
public class OfferDetails {
    @SerializedName("top_text")
    private String topText;
    @SerializedName("button_text")
    private String buttonText;
    /**
     * The same LifetimeOfferCard type as the scratch offer's card, so both cards share one shape;
     * null when absent.
     */
    @SerializedName("offer_card")
    private LifetimeOfferCard offerCard;

    public String getTopText() {
        return topText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public LifetimeOfferCard getOfferCard() {
        return offerCard;
    }
}
