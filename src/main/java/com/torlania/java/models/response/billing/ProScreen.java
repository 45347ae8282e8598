/*
 * A Gson model reached through ExtraProData.Offer.getProScreen(): two image addresses and a
 * countdown Timer, each null when its key is absent.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;

/**
 * Offer banner of the pro screen.
 */
public class ProScreen {
    @SerializedName("offer_image_banner")
    private String offerImageBanner;
    @SerializedName("offer_image_bg")
    private String offerImageBg;
    /**
     * A nested Timer object, kept apart from the flat timer fields at the top level of
     * ExtraProData.
     */
    @SerializedName("timer")
    private Timer timer;

    public String getOfferImageBanner() {
        return offerImageBanner;
    }

    public String getOfferImageBg() {
        return offerImageBg;
    }

    public Timer getTimer() {
        return timer;
    }
}
