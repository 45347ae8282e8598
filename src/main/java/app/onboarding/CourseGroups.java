package app.onboarding;

/**
 * Holds three course groups. Each getter returns null when its group was not set.
 */
public final class CourseGroups {
    @cb.b("_id")
    private String documentId;
    @cb.b("Web Development")
    private LanguageCourses webDevelopment;
    @cb.b("App Development")
    private LanguageCourses appDevelopment;
    @cb.b("Top Courses")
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
