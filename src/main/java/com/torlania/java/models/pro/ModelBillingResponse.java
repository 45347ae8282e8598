/*
 * Gson target for the billing block of a promo reply, holding a promo, the premium cards and a
 * discount percent. Gson fills the annotated fields by reflection under the JSON names, so the
 * getters and setters are not used while parsing.
 */
package com.torlania.java.models.pro;

import com.torlania.java.models.pro.billing.Promo;

import com.google.gson.annotations.SerializedName;

public class ModelBillingResponse {

    @SerializedName("promo")
    private Promo promo;
    @SerializedName("premium_cards")
    private ModelPremiumCards mModelPremiumCards;
    /**
     * Being a primitive int, this stays 0 when the JSON omits the key, so a missing value cannot
     * be told apart from a zero discount.
     */
    @SerializedName("discount_percent")
    private int discountPercent;

    public ModelBillingResponse() {
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public ModelPremiumCards getModelPremiumCards() {
        return mModelPremiumCards;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setModelPremiumCards(ModelPremiumCards mModelPremiumCards) {
        this.mModelPremiumCards = mModelPremiumCards;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public ModelBillingResponse(Promo promo, ModelPremiumCards mModelPremiumCards, int discountPercent) {
        this.promo = promo;
        this.mModelPremiumCards = mModelPremiumCards;
        this.discountPercent = discountPercent;
    }
}
