/*
 * Keeps the language and quiz state for a quiz screen. selectLanguage loads and caches a language
 * by id, getCurrentQuiz looks up the quiz for the last selected id, and getLanguageName reads the
 * cached language's name. selectLanguage has to be called first; otherwise the quiz lookup uses id
 * 0 and the name is empty.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.language.ModelLanguage;

import app.data.CourseRepository;
import repository.LanguageRepository;
import app.data.QuizRepository;

public final class QuizViewModel extends ViewModel {

    public final CourseRepository courseRepository;
    public final QuizRepository quizRepository;
    public final LanguageRepository languageRepository;
    public ModelLanguage selectedLanguage;
    /**
     * The id from the last selectLanguage call, or 0 before any call.
     */
    public int languageId;

    public QuizViewModel() {
        courseRepository = new CourseRepository();
        quizRepository = new QuizRepository();
        languageRepository = new LanguageRepository();
    }


    /**
     * The language is loaded on the first call and again whenever a different languageId is
     * selected.
     */
    public void selectLanguage(final int languageId) {
        // For example, selectLanguage(5) loads language 5, a second selectLanguage(5) reuses the
        // cached language, and selectLanguage(7) loads again. A null lookup result is retried on
        // the next call.
        if (selectedLanguage == null || this.languageId != languageId) {
            languageRepository.loadLanguage(languageId);
            selectedLanguage = languageRepository.getLanguage(languageId);
        }

        this.languageId = languageId;
    }

    public ModelQuiz getCurrentQuiz() {
        // languageId holds the language id passed to selectLanguage.
        return quizRepository.getQuiz(languageId);
    }

    public String getLanguageName() {
        // Returns an empty name while no language is cached.
        return selectedLanguage != null ? selectedLanguage.getName() : "";
    }
}
