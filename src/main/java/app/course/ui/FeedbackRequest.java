package app.course.ui;

/**
 * appVersion and source are fixed when the object is built. Only the package name, email, message
 * and currency come from the caller.
 */
public final class FeedbackRequest {
    @cb.b("email_id")
    private String email;
    @cb.b("message")
    private String message;
    @cb.b("app_version")
    private String appVersion;
    @cb.b("app_id")
    private String appId;
    @cb.b("source")
    private String source;
    @cb.b("currency")
    private String currency;

    public FeedbackRequest(String packageName, String email, String message, String currency) {
        this.appId = packageName;
        this.appVersion = "4.1.55";
        this.email = email;
        this.message = message;
        this.source = "android";
        this.currency = currency;
    }
}
