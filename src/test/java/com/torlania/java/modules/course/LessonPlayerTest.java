package com.torlania.java.modules.course;

import static com.torlania.java.modules.course.CourseFixture.click;
import static com.torlania.java.modules.course.CourseFixture.loop;
import static com.torlania.java.modules.course.CourseFixture.shown;
import static com.torlania.java.modules.course.CourseFixture.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.ProgressRepository;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 8: the lesson player steps through info screens, saves where the user is, and ends on the end screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LessonPlayerTest {
    @Rule
    public final CourseFixture course = new CourseFixture();

    @Test
    public void infoScreensSaveProgressAndTheEndScreenOpensTheNextLesson() throws Exception {
        CourseActivity lesson = Robolectric.buildActivity(CourseActivity.class,
                course.lessonIntent("python_t1", "python_t1s1")).setup().get();
        loop(10);
        View content = lesson.findViewById(R.id.layout_component);
        ProgressRepository progress = new ProgressRepository();

        // Text screen: the header first, Continue adds the paragraph, and the screen is saved as the resume point.
        assertNotNull(shownText(content, "Welcome to Python"));
        assertEquals("python_t1s1_01", progress.getProgress(CourseFixture.PYTHON).getContentUri());
        next(content);
        TextView paragraph = shownText(content, "Python is a programming language. A program is a list of instructions.");
        // Its highlights: "program" opens the highlight sheet, "programming language" the link in a browser.
        highlight(paragraph, "program").onClick(paragraph);
        loop(12);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, lesson.highlightBehavior.getState());
        assertEquals("program", lesson.binding.layoutHighlight.tvTitle.getText().toString());
        assertEquals("A set of instructions a computer follows.", lesson.binding.layoutHighlight.tvSubtitle.getText().toString());
        highlight(paragraph, "programming language").onClick(paragraph);
        loop(12);
        Intent browser = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://docs.python.org/3/tutorial/", browser.getDataString());
        // Image, GIF and video screens, then code whose output follows on Continue; a page that has left is no longer drawn.
        View first = ((ViewGroup) content).getChildAt(0);
        for (int i = 0; i < 4; i++) next(content);
        assertFalse(first.isAttachedToWindow());
        assertNotNull(shownText(content, "print(\"Hello, World!\")"));
        assertNull(shownText(content, "Hello, World!"));
        next(content);
        assertNotNull(shownText(content, "Hello, World!"));
        assertEquals("python_t1s1_05", progress.getProgress(CourseFixture.PYTHON).getContentUri());
        // A bullet list shows one more item per tap.
        next(content);
        assertNotNull(shownText(content, "It is easy to read"));
        assertNull(shownText(content, "It runs everywhere"));
        next(content);
        assertNotNull(shownText(content, "It runs everywhere"));
        // The numbered list, then the lesson's first question.
        for (int i = 0; i < 5; i++) next(content);
        assertNotNull(shownText(content, "Which keyword or call prints text in Python?"));
        assertEquals("python_t1s1_08", progress.getProgress(CourseFixture.PYTHON).getContentUri());

        // A one-screen lesson ends on the end screen, whose Continue opens the next lesson in place.
        CourseActivity second = Robolectric.buildActivity(CourseActivity.class,
                course.lessonIntent("python_t2", "python_t2s1")).setup().get();
        loop(10);
        View screen = second.findViewById(R.id.layout_container);
        while (shown(screen, R.id.layout_component) != null && shownText(screen, "Variables") != null) {
            next(shown(screen, R.id.layout_component));
        }
        assertNotNull(shownText(screen, "Storing values"));
        assertNotNull(shownText(screen, "Practice"));
        loop(20);
        click(shown(screen, R.id.button_start));
        assertNotNull(shownText(second.findViewById(R.id.layout_component), "Which keyword or call prints text in Python?"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(ModelSubtopic.class).equalTo("uriKey", "python_t2s1").findFirst().isVisited());
            assertTrue(realm.where(ModelSubtopic.class).equalTo("uriKey", "python_t2s2").findFirst().isLearning());
        }
        assertEquals("python_t2s2", progress.getProgress(CourseFixture.PYTHON).getSubtopicUri());
    }

    /** The clickable highlight over the words key in text. */
    private static ClickableSpan highlight(TextView text, String key) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (key.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) return span;
        }
        throw new AssertionError("no highlight " + key);
    }

    /** Taps the screen's Next, or its Continue while more of the screen is to come. */
    private static void next(View content) throws Exception {
        View button = shown(content, R.id.button_next);
        click(button != null ? button : shown(content, R.id.button_continue));
    }
}
