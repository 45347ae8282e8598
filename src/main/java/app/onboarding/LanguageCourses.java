package app.onboarding;

import java.util.List;

public final class LanguageCourses {
    @cb.b("language_id")
    private Integer languageId;
    @cb.b("language_name")
    private String languageName;
    @cb.b("related_courses")
    private List<RelatedCourse> relatedCourses = null;

    public final Integer getLanguageId() {
        return languageId;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public final List<RelatedCourse> getRelatedCourses() {
        return relatedCourses;
    }
}
