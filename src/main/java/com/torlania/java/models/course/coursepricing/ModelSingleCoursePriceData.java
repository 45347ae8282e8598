package com.torlania.java.models.course.coursepricing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plans for buying a single course, as price cards.
 */
public class ModelSingleCoursePriceData {
    @SerializedName("plans")
    private List<ModelSingleCoursePriceCard> plans;

    public List<ModelSingleCoursePriceCard> getPlans() {
        return plans;
    }
}
