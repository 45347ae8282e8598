package repository;

import app.data.CourseRepository;
import app.data.LanguageLearningTransaction;
import app.data.RealmRepository;
import app.ui.PrefsUtils;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The stored languages (ModelLanguage rows) and their learning state. Single languages are handed
 * out as detached copies.
 */
public final class LanguageRepository extends RealmRepository {

    public final ModelLanguage getLanguage(int languageId) {
        try (Realm realm = getRealm()) {
            ModelLanguage language = realm.where(ModelLanguage.class).equalTo("languageId", languageId).findFirst();
            return language != null ? realm.copyFromRealm(language) : null;
        }
    }

    public final ModelLanguage getLanguageById(int languageId) {
        return getLanguage(languageId);
    }

    public final ArrayList<ModelLanguage> getLanguages() {
        try (Realm realm = getRealm()) {
            return new ArrayList<>(realm.copyFromRealm(realm.where(ModelLanguage.class).findAll()));
        }
    }

    /**
     * The language of the course opened last (PrefsUtils.getCurrentLanguageId), or null.
     */
    public final ModelLanguage getCurrentLanguage() {
        return getLanguage(PrefsUtils.getCurrentLanguageId());
    }

    /**
     * The language being learned: the current one when it is, else the first one being learned.
     */
    public final ModelLanguage getSelectedLanguage() {
        ModelLanguage current = getCurrentLanguage();
        if (current != null && current.isLearning()) {
            return current;
        }
        try (Realm realm = getRealm()) {
            ModelLanguage language = realm.where(ModelLanguage.class).equalTo("learning", Boolean.TRUE).findFirst();
            return language != null ? realm.copyFromRealm(language) : null;
        }
    }

    public final ModelLanguage getLatestLanguage() {
        return getSelectedLanguage();
    }

    public final ModelLanguage getLearningLanguage() {
        return getSelectedLanguage();
    }

    /**
     * Marks the language as being learned.
     */
    public final void prepareLanguage(int languageId) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(new LanguageLearningTransaction(this, languageId));
        }
    }

    public final void loadLanguage(int languageId) {
        prepareLanguage(languageId);
    }

    /**
     * Marks the language's downloads (reference, programs) as done.
     */
    public final void markLanguageLoaded(int languageId) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(r -> {
                ModelLanguage language = r.where(ModelLanguage.class).equalTo("languageId", languageId).findFirst();
                if (language != null) {
                    language.setDownloaded(true);
                    r.insertOrUpdate(language);
                }
            });
        }
    }

    /**
     * Percent of the language's subtopics that are visited; 0 without any.
     */
    public final int getLanguageProgress(Realm realm, int languageId) {
        int total = 0;
        int visited = 0;
        RealmResults<ModelCourse> courses = realm.where(ModelCourse.class).equalTo("languageId", languageId).findAll();
        for (ModelCourse course : courses) {
            for (ModelSubtopic subtopic : course.getModelSubtopics()) {
                total++;
                if (subtopic.isVisited()) {
                    visited++;
                }
            }
        }
        return total == 0 ? 0 : visited * 100 / total;
    }

    /**
     * True when the language has courses and all of them are visited.
     */
    public final boolean isCompleted(int languageId) {
        return new CourseRepository().hasCompletedLanguage(languageId);
    }
}
