/*
 * Checks the repository behind stored languages. setUp wipes the Realm, syncs a two-language
 * listing built from a JSON template, then inserts two courses for language 7 with two lessons
 * each. One test enrols in 7 and syncs the listing again under a new name, checking that the name
 * changes while enrolment and selection stay. The other marks one lesson visited and checks the
 * computed percentage.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sync.LanguageSyncer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguageData;

import io.realm.Realm;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored languages the home and learn screens read: the listing, enrolment and progress. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStoreTest {

    /**
     * The %s is language 7's name, filled in by listing(), so a second sync can change it;
     * language 8 keeps the fixed name Go.
     */
    private static final String LISTING = "{\"Popular\":{\"courses\":[{\"index\":1,\"language_id\":7,\"name\":\"%s\",\"course\":true}]},"
            + "\"New\":{\"courses\":[{\"index\":2,\"language_id\":8,\"name\":\"Go\",\"course\":true}]}}";
    /**
     * The courses are given out of sequence order, c2 before c1, with four lessons in all for
     * language 7.
     */
    private static final String COURSES = "[{\"uriKey\":\"c2\",\"languageId\":7,\"sequence\":2,\"modelSubtopics\":["
            + "{\"uriKey\":\"s3\",\"sequence\":1},{\"uriKey\":\"s4\",\"sequence\":2}]},"
            + "{\"uriKey\":\"c1\",\"languageId\":7,\"sequence\":1,\"modelSubtopics\":["
            + "{\"uriKey\":\"s1\",\"sequence\":1},{\"uriKey\":\"s2\",\"sequence\":2}]}]";

    private final Gson gson = new Gson();
    private final LanguageRepository languages = new LanguageRepository();
    private Realm realm;

    @Before
    public void setUp() {
        realm = languages.getRealm();
        realm.executeTransaction(Realm::deleteAll);
        new LanguageSyncer(languages).sync(listing("Python"), null);
        realm.executeTransaction(r -> r.insertOrUpdate(
                gson.<java.util.List<ModelCourse>>fromJson(COURSES, new TypeToken<java.util.List<ModelCourse>>() {}.getType())));
    }

    private Map<String, ModelLanguageData> listing(String name) {
        return gson.fromJson(String.format(LISTING, name), new TypeToken<Map<String, ModelLanguageData>>() {}.getType());
    }

    @Test
    public void anEnrolledLanguageKeepsItsStateWhenTheListingComesAgain() {
        // Language 7 is enrolled before the listing arrives again under the name "Python 3".
        languages.prepareLanguage(7);
        new LanguageSyncer(languages).sync(listing("Python 3"), null);

        // Two entries, not three: the second sync updates language 7 in place rather than adding
        // another.
        assertEquals(2, languages.getLanguages().size());
        assertEquals("Python 3", languages.getLanguage(7).getName());
        assertTrue(languages.getLanguage(7).isLearning());
        assertFalse(languages.getLanguage(8).isLearning());
        assertEquals(7, languages.getSelectedLanguage().getLanguageId());
    }

    @Test
    public void progressCountsVisitedLessonsOfTheLanguage() {
        realm.executeTransaction(r -> r.where(ModelSubtopic.class).equalTo("uriKey", "s1").findFirst().setVisited(true));
        // One visited lesson out of four stored for language 7 gives 1 * 100 / 4 = 25.
        assertEquals(25, languages.getLanguageProgress(realm, 7));
        // With three of its four lessons unvisited, language 7 is not reported complete.
        assertFalse(languages.isCompleted(7));
    }
}
