package com.torlania.java.modules.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.Application;
import android.app.DownloadManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.torlania.java.PhApplication;
import com.torlania.java.models.response.billing.ExtraProData;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;
import testing.TestDevice;

/**
 * Lesson audio: opening an enrolled course runs AudioDownloadWorker, which queues the audio of the
 * course's and the next course's audio subtopics with the DownloadManager into
 * externalFiles/languageId/subtopic/, where the lesson player looks; once stored, it is not queued again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AudioDownloadTest {
    private static final int PYTHON = 1;
    @Rule
    public final StandIns backend = new StandIns();
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        realm = AppData.emptyStore();
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
        TestDevice.install(app);
    }

    @After
    public void tearDown() throws Exception {
        TestDevice.forgetWorkManager();
        realm.close();
    }

    @Test
    public void openingACourseDownloadsItsLessonAudioOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Enrolled in Python with its course downloaded, as the listing and the download worker leave it.
        AppData.enrol("course downloaded", PYTHON);
        // The offer data the app loads at its start (the backend starts after the app here).
        assertTrue(AppData.loadOffer());

        // Opening the course screen runs the worker.
        Robolectric.buildActivity(CourseLearnActivity.class, CourseLearnActivity.createIntent(app, PYTHON, "Python", "Home")).setup();
        UUID[] run = {null};
        assertTrue("worker done", waitFor(() -> (run[0] = audioWorkSucceeded()) != null));
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        ShadowDownloadManager downloads = shadowOf(manager);
        // The next course's audio first, then the ongoing course's: an item's audio and a list row's.
        String base = app.getString(R.string.base_url) + "assets/1/";
        File files = app.getExternalFilesDir(null);
        String[][] expected = {
                {base + "variables.wav", new File(files, "1/python_t2s1/variables.wav").getPath()},
                {base + "welcome.wav", new File(files, "1/python_t1s1/welcome.wav").getPath()},
                {base + "easy_to_read.wav", new File(files, "1/python_t1s1/easy_to_read.wav").getPath()}};
        List<String[]> queued = new ArrayList<>();
        for (long id : new TreeSet<>(PhApplication.instance.audioDownloader.downloadIds)) {
            DownloadManager.Request request = downloads.getRequest(id);
            queued.add(new String[]{shadowOf(request).getUri().toString(), shadowOf(request).getDestination().getPath()});
        }
        assertEquals(expected.length, queued.size());
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], queued.get(i));
        }

        // The system's DownloadManager (not run here) fetches each request from the backend into its file.
        for (String[] download : queued) {
            File target = new File(download[1]);
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(download[0]).openStream()) {
                Files.copy(in, target.toPath());
            }
            assertEquals("RIFF", new String(Files.readAllBytes(target.toPath()), 0, 4, "US-ASCII"));
        }

        // Opened again, the course's stored audio is not queued again.
        Robolectric.buildActivity(CourseLearnActivity.class, CourseLearnActivity.createIntent(app, PYTHON, "Python", "Home")).setup();
        UUID first = run[0];
        assertTrue("worker ran again", waitFor(() -> (run[0] = audioWorkSucceeded()) != null && !run[0].equals(first)));
        assertEquals(expected.length, downloads.getRequestCount());
    }

    /** The id of the "downloadAudio" work once it has succeeded, else null. */
    private static UUID audioWorkSucceeded() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("downloadAudio").get();
            return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.SUCCEEDED ? infos.get(0).getId() : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
