/*
 * Gson model for a course catalog document, mapping keys that contain spaces, such as "Top
 * Courses", onto fields that hold LanguageCourses.
 */
package app.onboarding;

import com.google.gson.annotations.SerializedName;

public final class CourseCategories {
    @SerializedName("_id")
    private String documentId;
    /**
     * Gson binds these keys through SerializedName, and a key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("Top Courses")
    private LanguageCourses topCourses;
    @SerializedName("App Development")
    private LanguageCourses appDevelopment;
    @SerializedName("Web Development")
    private LanguageCourses webDevelopment;

    public LanguageCourses getTopCourses() {
        return topCourses;
    }

    public LanguageCourses getAppDevelopment() {
        return appDevelopment;
    }

    public LanguageCourses getWebDevelopment() {
        return webDevelopment;
    }
}
