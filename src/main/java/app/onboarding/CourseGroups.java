/*
 * Gson model of one document that groups language courses under three keys. The keys contain
 * spaces, so @SerializedName is what binds them, and a missing key leaves its getter returning
 * null.
 */
package app.onboarding;


import com.google.gson.annotations.SerializedName;

public final class CourseGroups {
    @SerializedName("_id")
    private String documentId;
    @SerializedName("Web Development")
    private LanguageCourses webDevelopment;
    @SerializedName("App Development")
    private LanguageCourses appDevelopment;
    @SerializedName("Top Courses")
    private LanguageCourses topCourses;

    public final LanguageCourses getAppDevelopment() {
        return appDevelopment;
    }

    public final LanguageCourses getTopCourses() {
        return topCourses;
    }

    public final LanguageCourses getWebDevelopment() {
        return webDevelopment;
    }
}
