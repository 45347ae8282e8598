/*
 * Marks every Python course visited in Realm, opens the course screen through the CourseFixture
 * rule, and asks its index fragment for the quiz. The recorded QuizActivity intent is then built
 * by hand and driven from the intro fragment through each question, which answer() solves by
 * interaction type and confirms on the "Right!" sheet. The test then reads the result fragment and
 * the stored quiz row. Last, the quiz's result is handed back to the course screen, which must
 * start the certificate of the language.
 */
package com.torlania.java.modules.course;

import static com.torlania.java.modules.course.CourseFixture.click;
import static com.torlania.java.modules.course.CourseFixture.loop;
import static com.torlania.java.modules.course.CourseFixture.sheet;
import static com.torlania.java.modules.course.CourseFixture.shown;
import static com.torlania.java.modules.course.CourseFixture.tap;
import static com.torlania.java.modules.course.CourseFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.course.learn.CourseIndexFragment;
import app.course.ui.InitQuizFragment;
import app.course.ui.QuizFragment;
import app.course.ui.QuizResultFragment;
import app.data.QuizRepository;
import app.interaction.RearrangeInteractionView;
import drag.ItemMoveCallback;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.modules.certificate.CertificateActivity;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 10: the final quiz of a completed language, answered right, passes and leads on to the certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FinalQuizTest {
    @Rule
    public final CourseFixture course = new CourseFixture();

    @Test
    public void rightAnswersPassTheQuizStoreTheResultAndOpenTheCertificate() throws Exception {
        // Every lesson of Python is done, so the course screen's quiz row opens the quiz.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Realm allows changes to managed objects only inside a transaction, so the query
                // runs on the transaction's own instance r.
                for (ModelCourse c : r.where(ModelCourse.class).equalTo("languageId", CourseFixture.PYTHON).findAll()) c.setVisited(true);
            });
        }
        // The returned lesson intent is not used; the call is made so that course.index holds the
        // built course screen.
        course.lessonIntent("python_t1", "python_t1s1"); // opens the course screen
        for (Fragment f : course.index.getSupportFragmentManager().getFragments()) {
            // With every course visited, this entry starts QuizActivity instead of showing the
            // completion sheet, as the next assertion checks.
            if (f instanceof CourseIndexFragment) ((CourseIndexFragment) f).openQuizOrCompletionSheet();
        }
        // Robolectric only records started activities, so the quiz screen is built from this
        // intent below.
        Intent intent = shadowOf(course.app).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        QuizActivity quiz = controller.get();
        // Lets the quiz data load and waits past the one-second click guard before the start
        // button is clicked.
        loop(20);
        click(((InitQuizFragment) current(quiz)).binding.button);

        // Twelve questions, one at a time, each graded; each answer is right.
        int graded = 0;
        // The loop ends once the container holds another fragment; the cast below then requires it
        // to be the result fragment.
        while (current(quiz) instanceof QuizFragment) {
            QuizFragment questions = (QuizFragment) current(quiz);
            assertEquals(12, questions.questions.size());
            // currentIndex selects the question now on screen; each call adds 1, so twelve right
            // answers give graded 12.
            graded += answer(questions.binding.layoutQuestion, questions.questions.get(questions.currentIndex));
            loop(5);
        }
        // Full marks: the result says so, offers the certificate, and the result is stored.
        QuizResultFragment result = (QuizResultFragment) current(quiz);
        assertEquals(12, graded);
        assertEquals(quiz.getString(R.string.passed_test_100), result.binding.label1.getText().toString());
        assertEquals(quiz.getString(R.string.get_your_certificate), result.binding.buttonAction.getText().toString());
        // The expected values are boxed to match the Integer the repository getters return.
        assertEquals(Integer.valueOf(2), new QuizRepository().getQuiz(CourseFixture.PYTHON).getQuizStatus());
        assertEquals(Integer.valueOf(graded), new QuizRepository().getQuiz(CourseFixture.PYTHON).getScore());
        // Waits past the click guard again so the certificate button reacts.
        loop(20);
        click(result.binding.buttonAction);
        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        assertTrue(shadowOf(quiz).getResultIntent().getBooleanExtra("finished", false));
        // The course screen gets the result and opens the certificate of the language.
        shadowOf(course.index).receiveResult(intent, Activity.RESULT_OK, shadowOf(quiz).getResultIntent());
        // getNextStartedActivity consumes each recorded intent, so this returns the one started
        // after the quiz intent.
        Intent certificate = shadowOf(course.app).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), certificate.getComponent().getClassName());
        // The default 0 differs from PYTHON (1), so a missing extra fails here.
        assertEquals(CourseFixture.PYTHON, certificate.getIntExtra("languageId", 0));
    }

    private static Fragment current(QuizActivity quiz) {
        // One fragment at a time fills this container: intro, questions, then result.
        return quiz.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Answers the shown question right and closes its right sheet; 1 for the point it earns. */
    private static int answer(View q, InteractionContentData data) throws Exception {
        // Any type not listed here falls through to the sheet check, which then fails unless the
        // sheet says "Right!".
        switch (data.getType()) {
            case "MCQSS":
                tap(q, data.getOption().get(data.getAnswerIndex()));
                click(shown(q, R.id.btn_check_result));
                break;
            case "MCQMS":
                // Taps every index in the multi-answer list before checking.
                for (int i : data.getMultiAnswer()) tap(q, data.getOption().get(i));
                click(shown(q, R.id.btn_check_result));
                break;
            case "MCQ2OPTIONS":
                tap(q, data.getOption().get(data.getAnswerIndex()));
                // Two-option questions use a different check button id.
                click(shown(q, R.id.button_result));
                break;
            case "FIB":
                String[] blanks = new String[data.getAnswerList().size()];
                // answerList holds indices into tapOption; for example [2, 0] types tapOption[2]
                // into the first blank and tapOption[0] into the second.
                for (int i = 0; i < blanks.length; i++) blanks[i] = data.getTapOption().get(data.getAnswerList().get(i));
                type(q, blanks);
                click(shown(q, R.id.button_result));
                break;
            case "MCQREARRANGE":
                RecyclerView list = (RecyclerView) shown(q, R.id.rearrange_answer_view);
                RearrangeInteractionView view = (RearrangeInteractionView) ((ViewGroup) q).getChildAt(0);
                // Places the option for each target slot i by searching from i onward, since slots
                // before i are already right, then moving it to i as a drag would. For example,
                // with [b, a] and a wanted first, from goes from 0 to 1 and the row moves from 1
                // to 0.
                for (int i = 0; i < data.getMultiAnswer().size(); i++) {
                    String wanted = data.getOption().get(data.getMultiAnswer().get(i));
                    int from = i;
                    while (!view.rearrangeView.adapter.options.get(from).text.equals(wanted)) from++;
                    new ItemMoveCallback(view.rearrangeView.adapter).onMove(list,
                            list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(i));
                    // Lets the list rebind so the next view-holder lookup sees the moved rows.
                    loop(2);
                }
                click(shown(q, R.id.btn_check_result));
                break;
        }
        // Every answered type ends with the right sheet, which this closes with Continue.
        sheet("Right!");
        return 1;
    }
}
