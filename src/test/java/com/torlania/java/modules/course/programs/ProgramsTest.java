/*
 * Drives a course's programs through its real screens, using data stored the way the app stores
 * it. setUp stores the listing and then Python's programs (language 1) through fetchPrograms and
 * ProgramListCallback, and it blocks until the callback reports success. Each test then opens
 * CourseLearnActivity on its Programs tab. From there it follows the intents each click starts:
 * category list to ProgramDetailActivity to ProgramViewFragment, then to CompilerActivity and its
 * output page, or through SearchProgramActivity. The night test also checks the contrast of the
 * code and the Run label, then switches back to day for the toolbar check.
 */
package com.torlania.java.modules.course.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.find;
import static testing.Screens.fragment;
import static testing.Screens.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.CourseSyncManager;
import app.sync.ProgramListCallback;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.course.compiler.CompilerActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import playground.ui.PlaygroundOutputFragment;
import program.ProgramCategoryFragment;
import program.ProgramViewFragment;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Job 13: a course's programs; categories, list, view and run, and the program search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProgramsTest {
    /**
     * Rule applied around every test; the API calls made by setUp and the screens depend on it
     * being in place.
     */
    @Rule
    public final StandIns backend = new StandIns(true);

    /**
     * Order matters: the listing is stored first and Python's programs second, so
     * openPythonPrograms (language id 1) finds both before any screen is built.
     */
    @Before
    public void setUp() throws Exception {
        // The listing and Python's programs, stored as the home screen and the download worker store them.
        AppData.listing();
        storePrograms(1);
    }

    /** The language's programs, stored as the download worker stores them. */
    private static void storePrograms(int languageId) throws InterruptedException {
        // A one-element array because the anonymous callback cannot assign a local variable; the
        // callback writes it and the waitFor below reads it.
        boolean[] stored = {false};
        // The call is enqueued, so storing happens asynchronously; this method must not return
        // before onLoaded has run, hence the wait at the end.
        PhApplication.instance.getApiRepository().fetchPrograms("android", "123", String.valueOf(languageId), "")
                .enqueue(new ProgramListCallback(new CourseSyncManager(), Collections.singletonList(languageId), new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        stored[0] = true;
                    }

                    // An error leaves stored[0] false, so waitFor returns false and the assertion
                    // below fails the test instead of letting it continue with nothing stored.
                    @Override
                    public void onError(Throwable t) {
                    }
                }));
        // waitFor returns whether the condition became true, and that boolean is what is asserted.
        assertTrue(waitFor(() -> stored[0]));
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached child views are scanned, so a row scrolled out of the RecyclerView is not
        // found; the first child containing the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError fails the test with the missing text in the message rather than
        // returning null to the caller.
        throw new AssertionError("no row " + text);
    }

    /**
     * Each call removes one intent from the application's started-activity queue, so every click
     * that starts a screen needs its own call, in order.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the course screen for language 1, "Python", with a null last argument.
     */
    private static CourseLearnActivity openPythonPrograms() {
        CourseLearnActivity course = Robolectric.buildActivity(CourseLearnActivity.class,
                CourseLearnActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "Python", null)).setup().get();
        // Checks that tab index 2 is the Programs tab before selecting it, so a reordering of tabs
        // fails here rather than later.
        assertEquals(course.getString(R.string.title_programs), course.binding.tabLayout.getTabAt(2).getText());
        course.binding.tabLayout.getTabAt(2).select();
        // Idling lets the selected tab's fragment attach before callers look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return course;
    }

    @Test
    public void aCategoryListsItsProgramsAndAProgramRunsWithItsInput() throws Exception {
        ProgramCategoryFragment categories = fragment(openPythonPrograms(), ProgramCategoryFragment.class);
        // Two categories come from the stored Python programs; Math is one of them.
        assertEquals(2, categories.binding.itemList.getAdapter().getItemCount());
        row(categories.binding.itemList, "Math").performClick();

        Intent detail = nextStarted();
        assertEquals(ProgramDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list screen is built from the intent the category click started, so the category
        // travels only through that intent's extras.
        ProgramDetailActivity list = Robolectric.buildActivity(ProgramDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Math", list.binding.categoryTitle.getText().toString());
        RecyclerView programs = fragment(list, program.ProgramListFragment.class).binding.recyclerView;
        // Math holds one Python program.
        assertEquals(1, programs.getAdapter().getItemCount());
        row(programs, "Sum of two numbers").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ProgramViewFragment view = fragment(list, ProgramViewFragment.class);
        assertEquals("Sum of two numbers", view.binding.titleText.getText().toString());
        // The editor shows the stored source exactly, including its line breaks.
        assertEquals("a = int(input())\nb = int(input())\nprint(a + b)", view.binding.codeEditor.getText().toString());
        view.binding.actionButton.performClick();

        Intent run = nextStarted();
        assertEquals(CompilerActivity.class.getName(), run.getComponent().getClassName());
        CompilerActivity compiler = Robolectric.buildActivity(CompilerActivity.class, run).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 of the compiler's pager holds the code, and page 1, read below, holds the output.
        playground.ui.PlaygroundFragment code = (playground.ui.PlaygroundFragment) compiler.pagerAdapter.getItem(0);
        assertEquals("a = int(input())\nb = int(input())\nprint(a + b)", code.binding.codeEditor.getText().toString());
        code.binding.submitButton.performClick();
        // The input dialog comes filled with the program's own input.
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The input dialog comes pre-filled with "2\n3"; confirming it runs the program on these
        // two lines.
        assertEquals("2\n3", ((EditText) input.findViewById(R.id.input)).getText().toString());
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PlaygroundOutputFragment output = (PlaygroundOutputFragment) compiler.pagerAdapter.getItem(1);
        // Waits for the output "5\n", which is 2 + 3 read by the two input() calls and printed.
        // The test then checks that the pager moved to the output page.
        waitFor(() -> "5\n".contentEquals(output.binding.label.getText()));
        assertEquals(1, compiler.binding.viewPager.getCurrentItem());
        assertEquals("5\n", output.binding.label.getText().toString());
    }

    @Test
    public void theSearchFindsAProgramByNameAndOpensIt() throws Exception {
        // Java's programs downloaded too; its Factorial is also in a category named Math.
        storePrograms(2);
        ProgramCategoryFragment categories = fragment(openPythonPrograms(), ProgramCategoryFragment.class);
        // The click on this view opens the search screen, as the next assertion checks.
        categories.binding.emptyText.performClick();

        Intent searchIntent = nextStarted();
        assertEquals(SearchProgramActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchProgramActivity search = Robolectric.buildActivity(SearchProgramActivity.class, searchIntent).setup().get();
        search.binding.searchBar.searchInput.setText("sum");
        // Advances the main looper's clock by 100 ms so that work delayed after typing has run
        // before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(String.format(search.getString(R.string.results_for), "sum"), search.binding.tvResult.getText().toString());
        // "sum" matches one program; Java's Factorial is not among the results.
        assertEquals(1, search.binding.rvPrograms.getAdapter().getItemCount());
        row(search.binding.rvPrograms, "Sum of two numbers").performClick();

        // A search result opens the same detail screen as the category list does.
        Intent detail = nextStarted();
        assertEquals(ProgramDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProgramDetailActivity opened = Robolectric.buildActivity(ProgramDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProgramViewFragment view = fragment(opened, ProgramViewFragment.class);
        assertEquals("Sum of two numbers", view.binding.titleText.getText().toString());
        // The detail screen opened from search still offers the run button.
        assertEquals(View.VISIBLE, view.binding.actionButton.getVisibility());

        // A search that matches nothing says so.
        search.binding.searchBar.searchInput.setText("zebra");
        // idle() alone suffices here; the assertions below show that the empty result is already
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
        // The message is the no_result_found format filled in with the query.
        assertEquals(String.format(search.getString(R.string.no_result_found), "zebra"), search.binding.tvResult.getText().toString());
        assertEquals(0, search.binding.rvPrograms.getAdapter().getItemCount());

        // A category that Java's programs share lists only this language's programs.
        search.binding.searchBar.searchInput.setText("math");
        shadowOf(Looper.getMainLooper()).idle();
        // "math" names a category both languages share, yet only the one Python program is listed.
        assertEquals(1, search.binding.rvPrograms.getAdapter().getItemCount());
        row(search.binding.rvPrograms, "Sum of two numbers");
    }

    /**
     * Runs under the night qualifier; the second half of the test switches to day itself.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-night")
    public void atNightCodeAndRunLabelAreReadableAndByDayTheCourseBackArrowLeaves() throws Exception {
        // Robolectric leaves earlier tests' activities registered with AppCompat; switching the mode would recreate them.
        ((java.util.Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // Night mode on, as the drawer's switch stores it; the screens apply it.
        PrefsUtils.setThemeMode("night");
        // Same path as the first test: Math category, then its detail screen built from the
        // started intent.
        row(fragment(openPythonPrograms(), ProgramCategoryFragment.class).binding.itemList, "Math").performClick();
        ProgramDetailActivity list = Robolectric.buildActivity(ProgramDetailActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(fragment(list, program.ProgramListFragment.class).binding.recyclerView, "Sum of two numbers").performClick();
        // Advances the clock 200 ms so that delayed work on the freshly shown code, such as the
        // keyword colouring read below, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ProgramViewFragment view = fragment(list, ProgramViewFragment.class);
        // The keyword print reads on the code's background (4.5:1), and so does the Run label on its button.
        Editable code = view.binding.codeEditor.getText();
        // Start index of "print"; together with its 5-character length this selects the spans
        // covering that keyword.
        int print = code.toString().indexOf("print");
        // Takes the first ForegroundColorSpan over the keyword. If there is no span, the [0]
        // access throws and the test fails.
        int keyword = code.getSpans(print, print + 5, ForegroundColorSpan.class)[0].getForegroundColor();
        // The cast requires the editor's background to be a ColorDrawable; its colour is compared
        // with the keyword colour against a 4.5:1 ratio.
        assertTrue(ColorUtils.calculateContrast(keyword, ((ColorDrawable) view.binding.codeEditor.getBackground()).getColor()) >= 4.5);
        Button run = view.binding.actionButton;
        // The button's background tint is resolved for its current drawable state, with 0 used
        // when no colour matches, then compared with the text colour.
        assertTrue(ColorUtils.calculateContrast(run.getCurrentTextColor(), run.getBackgroundTintList().getColorForState(run.getDrawableState(), 0)) >= 4.5);

        // By day, the course screen's back arrow leaves it.
        PrefsUtils.setThemeMode("day");
        // The leading "+" adds notnight to the current qualifiers, so the course screen built next
        // uses the day configuration.
        RuntimeEnvironment.setQualifiers("+notnight");
        CourseLearnActivity course = openPythonPrograms();
        androidx.appcompat.widget.Toolbar toolbar = course.binding.toolbar;
        assertNotNull(toolbar.getNavigationIcon());
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // child presses the back arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Pressing the back arrow finishes the course screen.
        assertTrue(course.isFinishing());
    }
}
