package app.sync;

import app.handlers.LoadErrorHandler;
import app.handlers.LoadSuccessHandler;
import app.tasks.CourseUpdateTask;
import app.util.LoadCallback;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import repository.LanguageRepository;

/**
 * Stores the languages of every section of the backend's course listing.
 */
public final class LanguageSyncer {
    public final LanguageRepository repository;

    public LanguageSyncer(LanguageRepository repository) {
        this.repository = repository;
    }

    /**
     * The callback, which may be null, hears when the languages are stored.
     */
    public final void sync(Map<String, ModelLanguageData> sections, LoadCallback callback) {
        List<ModelLanguage> languages = new ArrayList<>();
        for (ModelLanguageData section : sections.values()) {
            if (section.getCourses() != null) {
                languages.addAll(section.getCourses());
            }
        }
        try (Realm realm = repository.getRealm()) {
            realm.executeTransactionAsync(new CourseUpdateTask(repository, languages, 0),
                    new LoadSuccessHandler(callback, 0), new LoadErrorHandler(callback, 0));
        }
    }
}
