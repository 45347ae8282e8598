package app.tasks;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;

import java.util.List;

import repository.LanguageRepository;

/**
 * Stores languages from the backend's course listing. A language already stored keeps what the
 * learner did with it (learning, pursuing, downloaded, progress, ongoing subtopic).
 */
public final class CourseUpdateTask implements Realm.Transaction {
    public final LanguageRepository repository;
    public final List<ModelLanguage> languages;
    public final int kind;

    public CourseUpdateTask(LanguageRepository repository, List<ModelLanguage> languages, int kind) {
        this.repository = repository;
        this.languages = languages;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        for (ModelLanguage language : languages) {
            ModelLanguage stored = realm.where(ModelLanguage.class).equalTo("languageId", language.getLanguageId()).findFirst();
            if (stored != null) {
                language.setLearning(stored.isLearning());
                language.setPursuing(stored.isPursuing());
                language.setDownloaded(stored.isDownloaded());
                language.setProgress(stored.getProgress());
                language.setOngoingSubtopic(stored.getOngoingSubtopic());
            }
            realm.insertOrUpdate(language);
        }
    }
}
