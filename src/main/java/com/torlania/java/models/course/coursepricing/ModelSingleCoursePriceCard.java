/*
 * Carries one price card for a course as Gson parses it from JSON, with each field mapped to its
 * key through @SerializedName and exposed by a plain getter and setter. No logic or validation
 * runs here: prices, price types and texts stay as the raw strings the server sent. Every field
 * uses a boxed type, so a key missing from the JSON leaves it null rather than a default such as
 * false or 0.
 */
package com.torlania.java.models.course.coursepricing;

import com.google.gson.annotations.SerializedName;

public class ModelSingleCoursePriceCard {




        /**
         * Boxed Boolean that is null when "active" is absent, so a check like if (getActive())
         * throws on unboxing in that case.
         */
        @SerializedName("active")
        private Boolean active;
        @SerializedName("best_value_badge_text")
        private String bestValueBadgeText;
        /**
         * Price values are kept as strings, so any arithmetic or formatting needs the caller to
         * parse them first.
         */
        @SerializedName("cut_price")
        private String cutPrice;
        @SerializedName("cut_price_type")
        private String cutPriceType;
        @SerializedName("discount_text")
        private String discountText;
        /**
         * Mapped from the underscore-prefixed "_id" key, not "id".
         */
        @SerializedName("_id")
        private String id;
        @SerializedName("language_id")
        private Integer languageId;
        /**
         * Null when absent; no unit or range is enforced here.
         */
        @SerializedName("offer_timer")
        private Integer offerTimer;
        /**
         * Gson matches keys exactly, so this annotation must keep the key spelled "offfer_text" as
         * the server sends it, or the field stays null.
         */
        @SerializedName("offfer_text")
        private String offferText;
        @SerializedName("planForCountry")
        private String planForCountry;
        @SerializedName("show_price")
        private String showPrice;
        @SerializedName("show_price_type")
        private String showPriceType;

        public Boolean getActive() {
            return active;
        }

        public String getBestValueBadgeText() {
            return bestValueBadgeText;
        }

        public String getCutPrice() {
            return cutPrice;
        }

        public String getCutPriceType() {
            return cutPriceType;
        }

        public String getDiscountText() {
            return discountText;
        }

        public String getId() {
            return id;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public Integer getOfferTimer() {
            return offerTimer;
        }

        public String getOffferText() {
            return offferText;
        }

        public String getPlanForCountry() {
            return planForCountry;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getShowPriceType() {
            return showPriceType;
        }

        public void setActive(Boolean active) {
            this.active = active;
        }

        public void setBestValueBadgeText(String bestValueBadgeText) {
            this.bestValueBadgeText = bestValueBadgeText;
        }

        public void setCutPrice(String cutPrice) {
            this.cutPrice = cutPrice;
        }

        public void setCutPriceType(String cutPriceType) {
            this.cutPriceType = cutPriceType;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public void setOfferTimer(Integer offerTimer) {
            this.offerTimer = offerTimer;
        }

        public void setOffferText(String offferText) {
            this.offferText = offferText;
        }

        public void setPlanForCountry(String planForCountry) {
            this.planForCountry = planForCountry;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public void setShowPriceType(String showPriceType) {
            this.showPriceType = showPriceType;
        }



}
