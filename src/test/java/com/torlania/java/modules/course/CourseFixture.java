package com.torlania.java.modules.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.course.learn.CourseIndexFragment;
import backend.BackendServer;


import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.Screens;
import testing.StandIns;

/** For each test, the backend stand-in with Python enrolled and downloaded; ways to reach and read its screens. */
final class CourseFixture extends ExternalResource {
    static final int PYTHON = 1;
    final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    CourseLearnActivity index;

    @Override
    protected void before() throws Throwable {
        backend = StandIns.startBackend();
        // The offer data the app loads at its start (the backend was not up then).
        AppData.loadOffer();
        // Enrol in Python and download its courses, as the listing and the download worker do.
        AppData.enrol("courses downloaded", PYTHON);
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
            Screens.idle();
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

    @Override
    protected void after() {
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
