/*
 * Each test starts from a wiped store holding two courses of language 7, written in reverse
 * sequence, and reads them back through CourseRepository, ProgressRepository and QuizRepository;
 * all of them share the Realm that setUp takes from CourseRepository.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import repository.QuizProgressCallback;

/** What the course index and the quiz read back: courses in order, completion, progress, quiz result. */
public class CourseProgressTest {

    /**
     * c2 comes before c1 in the JSON, so the order getCourses returns can only come from the
     * sequence field; each course has two subtopics.
     */
    private static final String COURSES = "[{\"uriKey\":\"c2\",\"languageId\":7,\"sequence\":2,\"modelSubtopics\":["
            + "{\"uriKey\":\"s3\",\"sequence\":1},{\"uriKey\":\"s4\",\"sequence\":2}]},"
            + "{\"uriKey\":\"c1\",\"languageId\":7,\"sequence\":1,\"modelSubtopics\":["
            + "{\"uriKey\":\"s1\",\"sequence\":1},{\"uriKey\":\"s2\",\"sequence\":2}]}]";

    private final Gson gson = new Gson();
    private final CourseRepository courses = new CourseRepository();
    private Realm realm;

    @Before
    public void setUp() {
        realm = courses.getRealm();
        // Clears rows left by earlier tests before the fixture is written.
        realm.executeTransaction(Realm::deleteAll);
        // The TypeToken carries the generic list type, which a plain class literal can't express.
        List<ModelCourse> list = gson.fromJson(COURSES, new TypeToken<List<ModelCourse>>() {}.getType());
        realm.executeTransaction(r -> r.insertOrUpdate(list));
    }

    @Test
    public void coursesComeInSequenceAndALanguageIsCompleteWhenAllAreVisited() {
        RealmResults<ModelCourse> list = courses.getCourses(7);
        assertEquals("c1", list.get(0).getUriKey());
        assertEquals("c2", list.get(1).getUriKey());
        assertEquals(Integer.valueOf(2), courses.getCourseSequence("c2"));
        assertEquals("c2", courses.findCourseBySequence(7, null, 2).getUriKey());

        // The results are live managed rows, so setting a flag needs a write transaction; with one
        // of the two courses visited the language is not yet complete.
        realm.executeTransaction(r -> list.get(0).setVisited(true));
        assertFalse(courses.hasCompletedLanguage(7));
        realm.executeTransaction(r -> list.get(1).setVisited(true));
        assertTrue(courses.hasCompletedLanguage(7));
        // A language without downloaded courses is not completed.
        assertFalse(courses.hasCompletedLanguage(8));
    }

    @Test
    public void progressAndQuizResultAreKeptPerLanguage() {
        ProgressRepository progress = new ProgressRepository();
        // No progress row exists for language 7 until one is inserted.
        assertNull(progress.getProgress(7));
        ModelProgress first = new ModelProgress();
        first.setLanguageId(7);
        first.setCourseUri("c1");
        progress.insert(first);
        ModelProgress next = progress.getProgress(7);
        next.setCourseUri("c2");
        progress.update(next);
        assertEquals("c2", progress.getProgress(7).getCourseUri());
        // Updating the copy that was read back replaced the row instead of adding a second one.
        assertEquals(1, realm.where(ModelProgress.class).count());

        QuizRepository quizzes = new QuizRepository();
        realm.executeTransaction(r -> r.insertOrUpdate(gson.fromJson("{\"uriKey\":\"q7\",\"languageId\":7}", ModelQuiz.class)));
        // Runs the callback through the repository's executor; it finds the quiz of language 7 and
        // sets status 2 and score 90, which getQuiz then returns.
        quizzes.executor.executeTransaction(quizzes.getRealm(), new QuizProgressCallback(quizzes, 7, 2, 90), null);
        assertEquals(Integer.valueOf(2), quizzes.getQuiz(7).getQuizStatus());
        assertEquals(Integer.valueOf(90), quizzes.getQuiz(7).getScore());
    }
}
