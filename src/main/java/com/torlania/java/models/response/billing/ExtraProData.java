/*
 * Holds the backend's reply for the pro and offer screens as a Gson-mapped tree. ExtraProData
 * keeps the flat discount settings and on/off flags, and nests Offer, CardOffer, OnetimeOffer and
 * LifetimeOffer, which point on to this package's Image, ProScreen, Slider, OfferDetails and
 * OfferVideo classes. No data field has a setter: values arrive only by Gson filling the private
 * fields by their serialized names, so a key missing from the reply leaves 0, false or null.
 * getInstance and setInstance share one static slot that any caller can read or replace.
 */
package com.torlania.java.models.response.billing;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;

import java.util.List;

/**
 * What the backend tells the pro and offer screens (the extradata request): the current offer, its
 * pages and timers, and which offers are on. The app keeps the last one fetched in one instance;
 * colours given as int are ARGB values.
 */
public class ExtraProData {
    /**
     * The shared copy, null until setInstance stores a reply or getInstance creates the empty
     * default.
     */
    private static ExtraProData instance;

    @SerializedName("show_key")
    private int showKey;
    @SerializedName("show_discount")
    private boolean showDiscount;
    /**
     * A primitive long, so a reply without this key gives 0, which can't be told apart from a
     * timer sent as 0.
     */
    @SerializedName("discount_timer")
    private long discountTimer;
    /**
     * With no key in the reply, both timer colours stay 0, which in ARGB is fully transparent
     * black.
     */
    @SerializedName("timer_color")
    private int timerColor;
    @SerializedName("timer_text_color")
    private int timerTextColor;
    @SerializedName("discount_image")
    private String discountImage;
    @SerializedName("discount_image_type")
    private String discountImageType;
    @SerializedName("discount_text")
    private String discountText;
    @SerializedName("discount_text_color")
    private int discountTextColor;
    @SerializedName("discount_button_text")
    private String discountButtonText;
    @SerializedName("discount_button_text_color")
    private int discountButtonTextColor;
    @SerializedName("discount_background_color")
    private int discountBackgroundColor;
    /**
     * Boxed, unlike the other flags: it stays null when the key is absent, so using it where a
     * boolean is needed throws NullPointerException unless it is checked first or compared with
     * Boolean.TRUE.
     */
    @SerializedName("is_lifetime_offer_enabled")
    private Boolean isLifetimeOfferEnabled;
    /**
     * A primitive, so an absent key reads as false, the same as an offer that is switched off.
     */
    @SerializedName("is_onetime_offer_enabled")
    private boolean onetimeOfferEnabled;
    @SerializedName("imp_of_certi_video_url")
    private String impOfCertiVideoUrl;
    /**
     * Null, not empty, when the reply has no pro_bg_images key, so it needs a null check before
     * iterating.
     */
    @SerializedName("pro_bg_images")
    private List<ProBgImage> proBgImages;
    /**
     * Each of the four nested offer objects is null when its key is missing, so a path such as
     * getOffer().getHome().getSlider() has to be checked at every step.
     */
    @SerializedName("offer")
    private Offer offer;
    @SerializedName("scratch_offer")
    private CardOffer scratchOffer;
    @SerializedName("onetime_offer")
    private OnetimeOffer onetimeOffer;
    @SerializedName("lifetime_offer")
    private LifetimeOffer lifetimeOffer;

    /** The last data fetched, or an empty one (no offer on) before the first fetch. */
    public static ExtraProData getInstance() {
        // Lazy creation: a call before any setInstance builds an object with every field at its
        // Java default (0, false, null), so the result is never null.
        if (instance == null) {
            instance = new ExtraProData();
        }
        return instance;
    }

    /**
     * Replaces the shared copy without merging. Passing null makes the next getInstance build a
     * fresh empty one; for example, setInstance(null) followed by
     * getInstance().isOnetimeOfferEnabled() gives false.
     */
    public static void setInstance(ExtraProData data) {
        instance = data;
    }

    public int getShowKey() {
        return showKey;
    }

    public boolean getShowDiscount() {
        return showDiscount;
    }

    public long getDiscountTimer() {
        return discountTimer;
    }

    public int getTimerColor() {
        return timerColor;
    }

    public int getTimerTextColor() {
        return timerTextColor;
    }

    public String getDiscountImage() {
        return discountImage;
    }

    public String getDiscountImageType() {
        return discountImageType;
    }

    public String getDiscountText() {
        return discountText;
    }

    public int getDiscountTextColor() {
        return discountTextColor;
    }

    public String getDiscountButtonText() {
        return discountButtonText;
    }

    public int getDiscountButtonTextColor() {
        return discountButtonTextColor;
    }

    public int getDiscountBackgroundColor() {
        return discountBackgroundColor;
    }

    public Boolean getIsLifetimeOfferEnabled() {
        return isLifetimeOfferEnabled;
    }

    public boolean isOnetimeOfferEnabled() {
        return onetimeOfferEnabled;
    }

    public String getImpOfCertiVideoUrl() {
        return impOfCertiVideoUrl;
    }

    /**
     * Returns the list Gson built, not a copy, so changes to it show in the shared instance.
     */
    public List<ProBgImage> getProBgImages() {
        return proBgImages;
    }

    public Offer getOffer() {
        return offer;
    }

    public CardOffer getScratchOffer() {
        return scratchOffer;
    }

    public OnetimeOffer getOnetimeOffer() {
        return onetimeOffer;
    }

    public LifetimeOffer getLifetimeOffer() {
        return lifetimeOffer;
    }

    /**
     * One entry of pro_bg_images, wrapping a single background image address.
     */
    public static class ProBgImage {
        @SerializedName("background_image")
        private String backgroundImage;

        public String getBackgroundImage() {
            return backgroundImage;
        }
    }

    /** The current offer: its promo code and what the home, index and pro screens show of it. */
    public static class Offer {
        @SerializedName("promocode")
        private String promocode;
        @SerializedName("discount_trigger")
        private DiscountTrigger discountTrigger;
        @SerializedName("home")
        private Home home;
        @SerializedName("index")
        private Index index;
        @SerializedName("pro_screen")
        private ProScreen proScreen;

        public String getPromocode() {
            return promocode;
        }

        public DiscountTrigger getDiscountTrigger() {
            return discountTrigger;
        }

        public Home getHome() {
            return home;
        }

        public Index getIndex() {
            return index;
        }

        public ProScreen getProScreen() {
            return proScreen;
        }
    }

    /**
     * Home screen offer content: Slider is this package's top-level class, while ProButton and
     * OfferCard are nested here.
     */
    public static class Home {
        @SerializedName("slider")
        private Slider slider;
        @SerializedName("pro_button")
        private ProButton proButton;
        @SerializedName("bottom_illustration")
        private BottomIllustration bottomIllustration;
        @SerializedName("offer_card")
        private OfferCard offerCard;

        public Slider getSlider() {
            return slider;
        }

        public ProButton getProButton() {
            return proButton;
        }

        public BottomIllustration getBottomIllustration() {
            return bottomIllustration;
        }

        public OfferCard getOfferCard() {
            return offerCard;
        }
    }

    public static class ProButton {
        @SerializedName("title")
        private String title;
        @SerializedName("bg_img_url")
        private String bgImgUrl;

        public String getTitle() {
            return title;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }
    }

    public static class OfferCard {
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Wraps a list of this package's Image entries; the list is null when the images key is
     * absent.
     */
    public static class Index {
        @SerializedName("images")
        private List<Image> images;

        public List<Image> getImages() {
            return images;
        }
    }

    /** An offer shown as one price card (the scratch-card offer). */
    public static class CardOffer {
        /**
         * Reuses LifetimeOfferCard from the pro.billing package, so the scratch offer's card has
         * the same shape as the one-time offer's card in OfferDetails.
         */
        @SerializedName("offer_card")
        private LifetimeOfferCard offerCard;

        public LifetimeOfferCard getOfferCard() {
            return offerCard;
        }
    }

    /**
     * A wrapper whose only field is offer_details; whether this offer is on comes from the
     * top-level onetimeOfferEnabled, not from here.
     */
    public static class OnetimeOffer {
        @SerializedName("offer_details")
        private OfferDetails offerDetails;

        public OfferDetails getOfferDetails() {
            return offerDetails;
        }
    }

    /**
     * A wrapper for the lifetime offer's video; whether that offer is on comes from the top-level
     * isLifetimeOfferEnabled.
     */
    public static class LifetimeOffer {
        @SerializedName("offer_video")
        private OfferVideo offerVideo;

        public OfferVideo getOfferVideo() {
            return offerVideo;
        }
    }
}
