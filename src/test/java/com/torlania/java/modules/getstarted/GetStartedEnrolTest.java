package com.torlania.java.modules.getstarted;

import testing.TestDevice;
import com.torlania.java.models.response.billing.ExtraProData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PrefsUtils;
import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.home.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Get started: the description and the index of a course opened from home; enrolling downloads the
 * course through LanguageDataDownloadWorker and opens the course screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GetStartedEnrolTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
        TestDevice.install(app);
    }

    @After
    public void tearDown() throws Exception {
        TestDevice.forgetWorkManager();
        backend.stop();
    }

    @Test
    public void showsDescriptionAndIndexThenEnrolDownloadsAndOpensCourse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtils.setOnBoardingCompleted(true);
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        View[] row = {null};
        assertTrue("home lists Python", waitFor(() -> (row[0] = rowShowing(main.getWindow().getDecorView(), "Python")) != null));
        clickable(row[0]).performClick();
        Intent getStarted = shadowOf(app).getNextStartedActivity();

        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class, getStarted).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue("description shown", waitFor(() -> find(screen, "What is Python?") != null));
        assertNotNull(find(screen, "A language used to build programs."));

        // The Index tab lists the course's topics.
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals("Index", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertNotNull(find(screen, "Introduction"));
        assertNotNull(find(screen, "Variables"));

        // Enrol: the worker downloads the course, the progress sheet closes and the course opens.
        activity.binding.actionButton.performClick();
        Intent[] next = {null};
        assertTrue("course screen opened", waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(CourseLearnActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getIntExtra("languageId", 0));
        assertTrue(activity.isFinishing());

        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().build());
        assertTrue(realm.where(ModelLanguage.class).equalTo("languageId", 1).findFirst().isLearning());
        assertEquals(2, realm.where(ModelCourse.class).equalTo("languageId", 1).count());
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** The TextView under view that shows text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The course list row (a RecyclerView child) that shows the text. */
    private static View rowShowing(View view, String text) {
        if (view.getParent() instanceof RecyclerView && find(view, text) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The row itself or the first view in it that takes clicks. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
