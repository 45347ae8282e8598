/*
 * Checks that the home tab's search entry opens SearchCourseActivity, then types into the search
 * field and reads the heading, the result texts and the no-result view. The screen first lists
 * popular languages, then filters courses by the typed text, so its heading changes from most
 * popular to results for the query or to no result found. Data arrives from the backend
 * asynchronously, so waitFor polls until it is present, and idle flushes the looper after each
 * text change.
 */
package com.torlania.java.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.texts;
import static testing.Screens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.home.HomeFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Searching courses: popular languages from the backend, then a search by name over the stored courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SearchCoursesTest {
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall(); // a guest: no session kept from an earlier test
    }

    @Test
    public void showsPopularLanguagesThenFindsCoursesByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The home tab stores the backend's courses; its search entry opens the search screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is fetched once and used after the wait, so it must be the same instance
        // that later shows the courses.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        // Waiting until "Python" appears anywhere in the window means the courses are loaded and
        // stored before the search screen opens.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Python"));
        home.binding.viewSearch.performClick();
        // The search screen is built from this same intent below, so any extras the home tab set
        // are carried over.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchCourseActivity.class.getName(), intent.getComponent().getClassName());

        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class, intent).setup().get();
        // The list is filled after the backend answers; idle then lets the results view draw the
        // entries.
        waitFor(() -> !search.popularLanguages.isEmpty());
        idle();
        assertEquals(app.getString(R.string.most_popular), search.binding.headingText.getText().toString());
        assertTrue(texts(search.binding.searchResults).containsAll(List.of("Python", "Java", "C")));

        // A partial lower-case query: "jav" must match "Java" but not "Python".
        search.binding.searchLayout.searchInput.setText("jav");
        idle();
        assertEquals(String.format(app.getString(R.string.results_for), "jav"), search.binding.headingText.getText().toString());
        assertTrue(texts(search.binding.searchResults).contains("Java"));
        assertFalse(texts(search.binding.searchResults).contains("Python"));
        // The no-result view stays hidden while at least one course matches.
        assertEquals(View.GONE, search.binding.noResultView.getVisibility());

        // "cobol" matches no stored course, so the empty state and the no-result heading appear.
        search.binding.searchLayout.searchInput.setText("cobol");
        idle();
        assertEquals(View.VISIBLE, search.binding.noResultView.getVisibility());
        assertEquals(String.format(app.getString(R.string.no_result_found), "cobol"), search.binding.headingText.getText().toString());
    }
}
