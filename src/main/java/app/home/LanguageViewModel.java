/*
 * Holds the language list for a screen. fetchLanguages reads the stored languages from Realm
 * inside a transaction and keeps the result. updateLanguageData keeps a new language data map and
 * hands it to the syncer.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageData;

import repository.LanguageRepository;
import app.data.QuizRepository;
import app.sync.LanguageSyncer;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LanguageViewModel extends ViewModel {

    public final LanguageRepository languageRepository;
    public final QuizRepository quizRepository;
    public final LanguageSyncer languageSyncer;
    public List<ModelLanguage> languages = new ArrayList<>();
    /**
     * The last map passed to updateLanguageData. It is null until the first call.
     */
    public Map<String, ModelLanguageData> languageDataMap;

    public LanguageViewModel() {
        languageRepository = new LanguageRepository();
        quizRepository = new QuizRepository();
        languageSyncer = new LanguageSyncer(languageRepository);
    }

    public List<ModelLanguage> fetchLanguages() {
        LanguageRepository repository = languageRepository;
        Realm realm = repository.getRealm();
        // Realm's executeTransaction runs synchronously, so the list is already filled when it is
        // stored and returned below.
        ArrayList<ModelLanguage> list = new ArrayList<>();
        // collects the stored languages into the list
        realm.executeTransaction(new androidx.room.rxjava3.TwoArgCallback(repository, list, 2));
        // The new list replaces the cached one, so languages reflects the most recent fetch.
        languages = list;
        return list;
    }

    public void updateLanguageData(final Map<String, ModelLanguageData> languageDataMap) {
        this.languageDataMap = languageDataMap;
        languageSyncer.sync(languageDataMap, null);
    }
}
