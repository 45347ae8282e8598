package com.torlania.java.models.pro;

import android.util.Pair;

/**
 * One point of an offer page's benefit list: its image (a drawable resource), its text and the two
 * colour resources of its card's gradient.
 */
public class ModelOnetimeOffer {
    private final int image;
    private final String description;
    private final Pair<Integer, Integer> colorPairs;

    public ModelOnetimeOffer(int image, String description, Pair<Integer, Integer> colorPairs) {
        this.image = image;
        this.description = description;
        this.colorPairs = colorPairs;
    }

    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public Pair<Integer, Integer> getColorPairs() {
        return colorPairs;
    }
}
