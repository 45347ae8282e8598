package billing;

/**
 * Tracking data read by sendAnalytics.
 */
public final class AnalyticsInfo {
    /**
     * Defaults to "", so Source is never null.
     */
    public String source = "";
    /**
     * May be null, in which case Language is left out of the event.
     */
    public String language;
    /** The screen's "type" extra, as the offer type too, and its "code" extra when given. */
    public String type;
    public String offerType;
    public String code;

    public void setType(String type) {
        this.type = type;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
