/*
 * Gson target grouping the lifetime, monthly and yearly offer cards under their JSON keys. Any
 * card whose key is missing stays null.
 */
package com.torlania.java.models.pro;

import com.torlania.java.models.pro.billing.LifetimeOfferCard;

import com.google.gson.annotations.SerializedName;

public class ModelPremiumCards {
    @SerializedName("lifetime_card")
    private LifetimeOfferCard lifetimeCard;
    @SerializedName("monthly_card")
    private ModelMonthlyCard mModelMonthlyCard;
    @SerializedName("yearly_card")
    private ModelYearlyCard mModelYearlyCard;

    public LifetimeOfferCard getLifetimeCard() {
        return this.lifetimeCard;
    }

    public ModelMonthlyCard getModelMonthlyCard() {
        return this.mModelMonthlyCard;
    }

    public ModelYearlyCard getModelYearlyCard() {
        return this.mModelYearlyCard;
    }

    public void setLifetimeCard(LifetimeOfferCard lifetimeCard) {
        this.lifetimeCard = lifetimeCard;
    }

    public void setModelMonthlyCard(ModelMonthlyCard modelMonthlyCard) {
        this.mModelMonthlyCard = modelMonthlyCard;
    }

    public void setModelYearlyCard(ModelYearlyCard modelYearlyCard) {
        this.mModelYearlyCard = modelYearlyCard;
    }

}
