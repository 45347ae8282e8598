package com.torlania.java.modules.course;

import static com.torlania.java.modules.course.CourseFixture.click;
import static com.torlania.java.modules.course.CourseFixture.loop;
import static com.torlania.java.modules.course.CourseFixture.shown;
import static com.torlania.java.modules.course.CourseFixture.shownText;
import static com.torlania.java.modules.course.CourseFixture.sheet;
import static com.torlania.java.modules.course.CourseFixture.tap;
import static com.torlania.java.modules.course.CourseFixture.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.QuizCompletionFragment;
import app.interaction.RearrangeInteractionView;

import com.torlania.java.models.course.ModelSubtopic;
import drag.ItemMoveCallback;
import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 9: every question kind of a practice lesson, answered by taps, graded with the right and wrong sheets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class QuestionsTest {
    @Rule
    public final CourseFixture course = new CourseFixture();

    @Test
    public void practiceQuestionsAreGradedAndLeadToTheEndScreen() throws Exception {
        CourseActivity lesson = Robolectric.buildActivity(CourseActivity.class,
                course.lessonIntent("python_t2", "python_t2s2")).setup().get();
        loop(10);
        View q = lesson.findViewById(R.id.layout_component);

        // Single choice: Check with no pick or a wrong pick shows the wrong sheet and keeps the question;
        // the right one moves on.
        click(shown(q, R.id.btn_check_result));
        sheet("Not quite, look again.");
        tap(q, "echo");
        click(shown(q, R.id.btn_check_result));
        sheet("Not quite, look again.");
        assertNotNull(shownText(q, "Which keyword or call prints text in Python?"));
        tap(q, "print");
        click(shown(q, R.id.btn_check_result));
        sheet("Right!");
        // Multiple choice (both right options, picked in the other order than the answer lists them),
        // true/false, fill in the blanks.
        tap(q, "if");
        tap(q, "def");
        click(shown(q, R.id.btn_check_result));
        sheet("Right!");
        tap(q, "True");
        click(shown(q, R.id.button_result));
        sheet("Right!");
        type(q, "\"Ana\"", "name");
        click(shown(q, R.id.button_result));
        sheet("Right!");
        // Fill and run shows the program's output with the typed value.
        type(q, "\"Bob\"");
        click(shown(q, R.id.button_run));
        assertNotNull(shownText(q, "Hi, \"Bob\""));
        click(shown(q, R.id.button_continue));
        // Matching: each value, then its type.
        for (String item : new String[]{"20", "integer", "\"20\"", "text", "2.0", "decimal"}) tap(q, item);
        click(shown(q, R.id.button_result));
        // Rearrange: drag the last step to the top.
        RecyclerView list = (RecyclerView) shown(q, R.id.rearrange_answer_view);
        new ItemMoveCallback(((RearrangeInteractionView) ((ViewGroup) q).getChildAt(0)).rearrangeView.adapter)
                .onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(0));
        loop(3);
        click(shown(q, R.id.btn_check_result));
        sheet("Right!");
        // Code output, then the practice intro's Start ends the practice.
        assertNotNull(shownText(q, "Hello, World!"));
        click(shown(q, R.id.button_next));
        assertNotNull(shownText(q, "Let's practise what you learned."));
        click(shown(q, R.id.button_start));
        // The practice end screen (no score); the finished practice is stored as done.
        assertTrue(lesson.getSupportFragmentManager().findFragmentById(R.id.layout_container) instanceof QuizCompletionFragment);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(ModelSubtopic.class).equalTo("uriKey", "python_t2s2").findFirst().isVisited());
        }
    }
}
