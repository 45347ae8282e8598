/*
 * Realm write transaction that flags one language, found by its id, as being learned.
 */
package app.data;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;

import repository.LanguageRepository;

public final class LanguageLearningTransaction implements Realm.Transaction {
    public final LanguageRepository repository;
    public final int languageId;

    public LanguageLearningTransaction(LanguageRepository repository, int languageId) {
        this.repository = repository;
        this.languageId = languageId;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // A missing language leaves the database untouched. Otherwise the managed result is copied
        // into a detached object, changed there, and written back with insertOrUpdate.
        ModelLanguage language = realm.where(ModelLanguage.class)
                .equalTo("languageId", languageId)
                .findFirst();
        if (language != null) {
            ModelLanguage modelLanguage = (ModelLanguage) realm.copyFromRealm(language);
            modelLanguage.setLearning(true);
            realm.insertOrUpdate(modelLanguage);
        }
    }
}
