/*
 * Plain holder of a source, empty by default, and a nullable language.
 */
package app.billing.offers;

public final class PurchaseTrackingInfo {

    public String source = "";

    public String language;

}
