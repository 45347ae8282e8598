/*
 * Checks the Reference tab of the Python course using a reference archive fetched through
 * downloadReference and handled by LanguageZipCallback. setUp waits until index.json exists and
 * the zip file has been removed. The test then taps an index row, a section entry and finally a
 * page. Each tap opens a new ReferenceActivity from the intent the previous screen started, and
 * the last one loads a local HTML file into a WebView. The test then reads that file from disk to
 * check its text.
 */
package com.torlania.java.modules.course.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.fragment;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.reference.ReferenceDetailFragment;
import app.reference.ReferenceListFragment;
import app.sync.CourseSyncManager;
import app.sync.LanguageZipCallback;
import app.ui.FileUtils;
import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelReference;
import com.torlania.java.modules.course.CourseLearnActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

/** Job 14: the Reference tab of a course; the downloaded index, a section's entries and a page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ReferenceTest {
    /**
     * Rule applied around every test; the reference download in setUp depends on it.
     */
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance keeps the test from reusing one created by an earlier test.
        FileUtils.instance = null; // this test's files folder
        AppData.listing();
        // Python's reference downloaded and unpacked as the download worker does it.
        ModelReference reference = new ModelReference("v1/api/reference/1.zip", true, 1, "Python");
        PhApplication.instance.getApiRepository().downloadReference(reference.getZipPath())
                .enqueue(new LanguageZipCallback(new CourseSyncManager(), reference, new LoadCallback() {
                    // Both callback methods are empty; completion is detected from the files on
                    // disk instead.
                    @Override
                    public void onLoaded() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
        // Both paths sit under the app's files folder in a "Python" directory: the extracted index
        // and the downloaded archive.
        File index = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Python/index.json");
        File zip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Python/1.zip");
        // Unpacked once the zip is gone.
        waitFor(() -> index.exists() && !zip.exists());
        // The wait above ignores its result, so this assertion is what fails if unpacking never
        // finished.
        assertTrue(index.exists());
    }

    /** Taps the list's row that shows the text, as a user would. */
    private static void tapRow(ListView list, String text) {
        // Each row carries two title views, and only the one that is shown is compared, so a row
        // matches on the title the user sees.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView numbered = list.getChildAt(i).findViewById(R.id.tvReferenceTitle1);
            TextView plain = list.getChildAt(i).findViewById(R.id.tvReferenceTitle2);
            TextView shown = numbered.isShown() ? numbered : plain;
            if (text.contentEquals(shown.getText())) {
                // The child index is used as the adapter position, which holds while the list's
                // first visible row is position 0.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        // Fails the test, naming the text, when no attached row shows it.
        throw new AssertionError("no row " + text);
    }

    /**
     * Checks that the intent targets ReferenceActivity before building it, then idles so that its
     * fragment is attached for lookup.
     */
    private static ReferenceActivity open(Intent intent) {
        assertEquals(ReferenceActivity.class.getName(), intent.getComponent().getClassName());
        ReferenceActivity activity = Robolectric.buildActivity(ReferenceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theIndexOpensASectionWhoseEntryShowsItsPage() throws Exception {
        CourseLearnActivity course = Robolectric.buildActivity(CourseLearnActivity.class,
                CourseLearnActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "Python", null)).setup().get();
        // Tab index 3 must be the cheats tab before it is selected.
        assertEquals(course.getString(R.string.title_cheats), course.binding.tabLayout.getTabAt(3).getText());
        course.binding.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        ListView index = fragment(course, ReferenceListFragment.class).listView;
        // The index has two sections; "Basics" is one of them.
        assertEquals(2, index.getAdapter().getCount());
        tapRow(index, "Basics");

        ReferenceActivity section = open(shadowOf(course).getNextStartedActivity());
        assertEquals("Basics", ((TextView) section.findViewById(R.id.tvTitle)).getText().toString());
        ListView entries = fragment(section, ReferenceListFragment.class).listView;
        // The Basics section has two entries, one being "print()".
        assertEquals(2, entries.getAdapter().getCount());
        tapRow(entries, "print()");

        ReferenceActivity page = open(shadowOf(section).getNextStartedActivity());
        assertEquals("print()", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        String url = shadowOf(fragment(page, ReferenceDetailFragment.class).webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://") && url.endsWith("/Python/print.html"));
        String html = new String(Files.readAllBytes(new File(url.substring("file://".length())).toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Writes its arguments to the standard output."));
    }
}
