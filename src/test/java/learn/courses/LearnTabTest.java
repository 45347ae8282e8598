/*
 * Checks that the Learn tab, on a second launch of the home activity, splits enrolled courses into
 * the current one, the other ongoing ones and the completed ones, and that tapping the current
 * course's card opens that course. The backend rule serves the listing and the course downloads
 * that AppData.enrol fetches. Before each test the store is emptied and the session dropped, and
 * after it the store is closed. The test body enrols, sets visited flags in a single transaction,
 * writes the current-course preference and only then launches, so the screen reads the finished
 * state.
 */
package learn.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.texts;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.ui.PrefsUtils;
import app.signup.UserSession;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.home.MainActivity;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** The Learn tab: the current course, the other enrolled ones and the completed ones; continue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LearnTabTest {
    /**
     * Language ids the test enrols in and selects courses by. AppData.enrol prepares each from the
     * listing fetched from the backend rule, so the listing must contain them.
     */
    private static final int PYTHON = 1, JAVA = 2, C = 3;
    @Rule
    public final StandIns backend = new StandIns();
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        // The store is opened with writes allowed on the UI thread, which the transaction in the
        // test body needs.
        realm = AppData.emptyStore();
        UserSession.instance = null; // a guest: no session kept from an earlier test
    }

    @After
    public void tearDown() {
        // Each Realm.getInstance must be matched by a close, or the instance stays open across
        // tests.
        realm.close();
    }

    @Test
    public void listsCurrentOngoingAndCompletedCoursesAndContinues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Enrolled in all three, as the listing and the download worker leave them.
        LanguageRepository languages = AppData.enrol("courses downloaded", PYTHON, JAVA, C);
        // The lessons left visited: all of C with its quiz passed, the first of Java; Java opened last.
        realm.executeTransaction(r -> {
            for (ModelCourse course : r.where(ModelCourse.class).findAll()) {
                for (ModelSubtopic s : course.getModelSubtopics()) {
                    // Visited is set from whether the course belongs to C. C's lessons all become
                    // visited and every other language's become unvisited, which clears any flags
                    // left by the download.
                    s.setVisited(course.getLanguageId() == C);
                }
            }
            // With exactly one Java lesson visited, Java's progress is above 0 and, if it has more
            // lessons, below 100, which the assertions rely on.
            r.where(ModelCourse.class).equalTo("languageId", JAVA).findFirst().getModelSubtopics().get(0).setVisited(true);
            ModelQuiz quiz = r.where(ModelQuiz.class).equalTo("languageId", C).findFirst();
            // C might have no quiz stored, so the status is set only if one was found.
            if (quiz != null) {
                quiz.setQuizStatus(2);
            }
        });
        // This preference picks the course shown in the top card; apply updates the in-memory
        // value at once.
        PrefsUtils.getPreferences().edit().putInt("currentOngoingCourseId", JAVA).apply();

        // A first launch shows Home; the next one, with courses being learned, opens on Learn.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The cast fails with a ClassCastException if the container holds Home rather than
        // LearnFragment.
        LearnFragment learn = (LearnFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        // A second round lets the fragment fill its lists from the store.
        idle();

        // Progress is computed from the same store the screen reads, so the expected label follows
        // whatever lesson count Java has.
        int progress = languages.getLanguageProgress(realm, JAVA);
        assertTrue(progress > 0 && progress < 100);
        assertEquals("Java", learn.binding.includedLearnItems.thirdText.getText().toString());
        // label_completed is a format string taking the percentage; with a progress of 25 it is
        // formatted with 25.
        assertEquals(String.format(app.getString(R.string.label_completed), progress),
                learn.binding.includedLearnItems.secondText.getText().toString());
        // Java is absent as the current course and C as a completed one, leaving Python with no
        // visited lesson. texts walks the visible, laid-out text views in tree order, so the
        // percentage comes before the name.
        assertEquals(List.of("0% Completed", "Python"), texts(learn.binding.rvOngoing));
        assertEquals(View.VISIBLE, learn.binding.layoutCompleted.getVisibility());
        // contains is used because the completed rows may show other texts besides the name.
        assertTrue(texts(learn.binding.rvCompleted).contains("C"));
        assertFalse(texts(learn.binding.rvCompleted).contains("Python"));
        assertEquals(View.GONE, learn.binding.layoutEmptyView.getVisibility());

        // Continue opens the current course's screen.
        learn.binding.includedLearnItems.cardView.performClick();
        // This takes the next intent the shadow application recorded as started; if nothing was
        // started it is null and the next line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseLearnActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 tells a missing extra apart from JAVA.
        assertEquals(JAVA, next.getIntExtra("languageId", 0));
    }
}
