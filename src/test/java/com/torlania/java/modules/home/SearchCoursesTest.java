package com.torlania.java.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.home.HomeFragment;
import app.signup.UserSession;
import backend.BackendServer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Searching courses: popular languages from the backend, then a search by name over the stored courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SearchCoursesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        try (Realm realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build())) {
            realm.executeTransaction(Realm::deleteAll);
        }
        UserSession.instance = null; // a guest: no session kept from an earlier test
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsPopularLanguagesThenFindsCoursesByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The home tab stores the backend's courses; its search entry opens the search screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        for (int i = 0; i < 100 && !texts(main.getWindow().getDecorView()).contains("Python"); i++) {
            idle();
        }
        home.binding.viewSearch.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchCourseActivity.class.getName(), intent.getComponent().getClassName());

        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && search.popularLanguages.isEmpty(); i++) {
            idle();
        }
        idle();
        assertEquals(app.getString(R.string.most_popular), search.binding.headingText.getText().toString());
        assertTrue(texts(search.binding.searchResults).containsAll(List.of("Python", "Java", "C")));

        search.binding.searchLayout.searchInput.setText("jav");
        idle();
        assertEquals(String.format(app.getString(R.string.results_for), "jav"), search.binding.headingText.getText().toString());
        assertTrue(texts(search.binding.searchResults).contains("Java"));
        assertFalse(texts(search.binding.searchResults).contains("Python"));
        assertEquals(View.GONE, search.binding.noResultView.getVisibility());

        search.binding.searchLayout.searchInput.setText("cobol");
        idle();
        assertEquals(View.VISIBLE, search.binding.noResultView.getVisibility());
        assertEquals(String.format(app.getString(R.string.no_result_found), "cobol"), search.binding.headingText.getText().toString());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The non-empty texts shown under a view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && view.getHeight() > 0 && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
