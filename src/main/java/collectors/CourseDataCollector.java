package collectors;

import android.text.TextUtils;
import android.util.Pair;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelReference;

import java.util.ArrayList;
import java.util.List;

import repository.LanguageRepository;

/**
 * Gathers what the language download worker needs for one stored language: the ids of its
 * courses ("language") and its reference entries ("courses.ref").
 */
public final class CourseDataCollector {

    public final LanguageRepository repository = new LanguageRepository();

    /**
     * Returns the pair (course ids, references), or null when the language is not stored. A
     * reference entry is added when the language has a reference or is a program; its id is added
     * only if it is a course.
     */
    public Pair<ArrayList<Integer>, List<ModelReference>> collect(int languageId) {
        ModelLanguage language = repository.getLanguage(languageId);
        if (language == null) {
            return null;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        List<ModelReference> references = new ArrayList<>();
        if (!TextUtils.isEmpty(language.getReference()) || language.isProgram()) {
            references.add(new ModelReference(language.getReference(), language.isProgram(),
                    language.getLanguageId(), language.getName()));
        }
        if (language.isCourse()) {
            ids.add(language.getLanguageId());
        }
        return new Pair<>(ids, references);
    }
}
