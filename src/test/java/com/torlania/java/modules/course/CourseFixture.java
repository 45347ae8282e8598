package com.torlania.java.modules.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.course.learn.CourseIndexFragment;
import app.glide.ResultCallback;
import app.sync.CourseSyncManager;
import app.sync.LanguageSyncer;
import backend.BackendServer;

import com.torlania.java.PhApplication;
import com.torlania.java.models.response.billing.ExtraProData;

import java.time.Duration;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** The backend stand-in with Python enrolled and downloaded, and ways to reach and read its screens. */
final class CourseFixture {
    static final int PYTHON = 1;
    final Application app = RuntimeEnvironment.getApplication();
    final BackendServer backend;
    CourseLearnActivity index;

    CourseFixture() throws Exception {
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        // The offer data the app loads at its start (the backend was not up then).
        PhApplication.instance.fetchExtraProData();
        for (int i = 0; i < 100 && ExtraProData.getInstance().getOffer() == null; i++) loop(1);
        // Enrol in Python and download its courses, as the listing and the download worker do.
        LanguageRepository languages = new LanguageRepository();
        new LanguageSyncer(languages).sync(PhApplication.instance.getApiRepository()
                .fetchLanguageBundleById(88, "bundle").execute().body().getData(), null);
        languages.prepareLanguage(PYTHON);
        boolean[] done = {false};
        new CourseSyncManager().fetchCourses(Collections.singletonList(PYTHON), new ResultCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(Throwable t) { throw new AssertionError(t); }
        });
        for (int i = 0; i < 100 && !done[0]; i++) loop(1);
        assertTrue("courses downloaded", done[0]);
    }

    /** Opens the course screen, whose index starts a lesson with the Intent it builds. */
    Intent lessonIntent(String courseUri, String subtopicUri) throws Exception {
        if (index == null) {
            index = Robolectric.buildActivity(CourseLearnActivity.class,
                    CourseLearnActivity.createIntent(app, PYTHON, "Python", "test")).setup().get();
            loop(5);
        }
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseIndexFragment) {
                ((CourseIndexFragment) f).startCourseActivity(courseUri, subtopicUri, null, null);
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Lets replies and posted work run; waits past the screens' one-second click guard. */
    static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        loop(12);
    }

    /** The first shown view with this id under root, or null. */
    static View shown(View root, int id) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView reading text under root, or null. */
    static TextView shownText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void stop() {
        backend.stop();
    }

    /** Taps the option showing text (its clickable row). */
    static void tap(View root, String text) throws Exception {
        View view = shownText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Types the answers into the editable blanks, in order. */
    static void type(View root, String... answers) throws Exception {
        java.util.List<EditText> blanks = new java.util.ArrayList<>();
        collectBlanks(root, blanks);
        for (int i = 0; i < answers.length; i++) blanks.get(i).setText(answers[i]);
        loop(2);
    }

    static void collectBlanks(View view, java.util.List<EditText> out) {
        if (view instanceof EditText && ((EditText) view).getKeyListener() != null && view.isFocusable()) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectBlanks(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The right/wrong sheet shows its message; Continue closes it. */
    static void sheet(String message) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(message, ((TextView) sheet.findViewById(R.id.text_label_message)).getText().toString());
        click(sheet.findViewById(R.id.button_continue));
        assertFalse(sheet.isShowing());
    }
}
