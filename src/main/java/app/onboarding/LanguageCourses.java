/*
 * Gson model for one language and its related courses, read from the language_id, language_name
 * and related_courses keys. relatedCourses stays null when its key is missing or null.
 */
package app.onboarding;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LanguageCourses {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("language_name")
    private String languageName;
    @SerializedName("related_courses")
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
