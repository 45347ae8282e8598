/*
 * Walks from the home screen to a course's get-started screen and through enrolment. Each test
 * starts from a cleared store and no ExtraProData. TestDevice.install prepares the device before
 * the test, and forgetWorkManager undoes it afterwards. The test marks onboarding done, taps
 * Python on home, checks the description and the Index tab, and presses the action button. It then
 * waits for the course screen to be started and checks Realm for the learning flag and two stored
 * courses.
 */
package com.torlania.java.modules.getstarted;

import testing.TestDevice;
import com.torlania.java.models.response.billing.ExtraProData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.clickable;
import static testing.Screens.find;
import static testing.Screens.rowShowing;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.os.Looper;
import android.view.View;

import app.ui.PrefsUtils;

import com.google.android.material.tabs.TabLayout;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.home.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.AppData;
import testing.StandIns;

/**
 * Get started: the description and the index of a course opened from home; enrolling downloads the
 * course through LanguageDataDownloadWorker and opens the course screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GetStartedEnrolTest {
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        // The application is passed to TestDevice.install below.
        Application app = RuntimeEnvironment.getApplication();
        AppData.clearStore();
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
        TestDevice.install(app);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including a failed one, so that a test's WorkManager setup does
        // not carry into the next test.
        TestDevice.forgetWorkManager();
    }

    @Test
    public void showsDescriptionAndIndexThenEnrolDownloadsAndOpensCourse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks onboarding done before MainActivity is built so that home shows its course rows.
        PrefsUtils.setOnBoardingCompleted(true);
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Array holder so that the waitFor lambda can hand the found row out to the test.
        View[] row = {null};
        assertTrue("home lists Python", waitFor(() -> (row[0] = rowShowing(main.getWindow().getDecorView(), "Python")) != null));
        // The click goes to the view Screens.clickable returns for the row, then the started
        // intent is taken from the application.
        clickable(row[0]).performClick();
        Intent getStarted = shadowOf(app).getNextStartedActivity();

        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class, getStarted).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue("description shown", waitFor(() -> find(screen, "What is Python?") != null));
        assertNotNull(find(screen, "A language used to build programs."));

        // The Index tab lists the course's topics.
        TabLayout tabs = activity.binding.tabLayout;
        // Tab 1 must be labelled "Index" before it is selected.
        assertEquals("Index", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the tab moves the pager to page 1, where the topics are listed.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertNotNull(find(screen, "Introduction"));
        assertNotNull(find(screen, "Variables"));

        // Enrol: the worker downloads the course, the progress sheet closes and the course opens.
        activity.binding.actionButton.performClick();
        Intent[] next = {null};
        // Polls the started-activity queue until the download finishes and the course screen is
        // started; each poll consumes any intent it finds.
        assertTrue("course screen opened", waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(CourseLearnActivity.class.getName(), next[0].getComponent().getClassName());
        // The course screen receives language id 1; 0 is the default read when the extra is
        // missing.
        assertEquals(1, next[0].getIntExtra("languageId", 0));
        assertTrue(activity.isFinishing());

        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().build());
        // After enrolment the language's stored record is marked as learning, and two course rows
        // exist for language 1.
        assertTrue(realm.where(ModelLanguage.class).equalTo("languageId", 1).findFirst().isLearning());
        assertEquals(2, realm.where(ModelCourse.class).equalTo("languageId", 1).count());
    }
}
