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
}
