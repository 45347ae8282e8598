/*
 * Gson request body for feedback, with each field sent under its SerializedName key. The
 * constructor fixes app_version, sets source to android, and takes app_id from the given package
 * name.
 */
package app.course.ui;

import com.google.gson.annotations.SerializedName;

public final class FeedbackRequest {
    @SerializedName("email_id")
    private String email;
    @SerializedName("message")
    private String message;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("source")
    private String source;
    @SerializedName("currency")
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
