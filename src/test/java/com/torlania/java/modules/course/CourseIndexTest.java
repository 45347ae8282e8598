package com.torlania.java.modules.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.learn.CourseIndexFragment;
import app.course.learn.LearnIndexAdapter;
import app.course.learn.SubtopicAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** The course screen of an enrolled course: its tabs and its index of topics, subtopics, locks and quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CourseIndexTest {
    private static final int JAVA = 2;
    @Rule
    public final StandIns backend = new StandIns();
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        realm = AppData.emptyStore();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void showsTopicsSubtopicsLockAndQuizRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Enrolled in Java with its course downloaded, as the listing and the download worker leave it.
        AppData.enrol("course downloaded", JAVA);
        // The offer data the app loads at its start (the backend starts after the app here).
        AppData.loadOffer();

        CourseLearnActivity activity = Robolectric.buildActivity(CourseLearnActivity.class,
                CourseLearnActivity.createIntent(app, JAVA, "Java", "Home")).setup().get();
        idle();
        assertEquals("Java", activity.binding.titleText.getText().toString());
        assertEquals("0%", activity.binding.subtitleText.getText().toString());
        String[] tabs = {"title_index", "title_compiler", "title_programs", "title_cheats", "title_description"};
        assertEquals(tabs.length, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(app.getString(app.getResources().getIdentifier(tabs[i], "string", app.getPackageName())),
                    activity.binding.tabLayout.getTabAt(i).getText().toString());
        }

        // Rows: the two topics (the second opens with a subtopic only pro unlocks), the quiz, the certificate and the why-pro banner.
        CourseIndexFragment index = (CourseIndexFragment) ((CourseLearnActivity.PagerTabsAdapter) activity.binding.viewPager.getAdapter()).getItem(0);
        RecyclerView rows = index.binding.recyclerView;
        assertEquals(5, rows.getAdapter().getItemCount());
        LearnIndexAdapter.CourseViewHolder first = (LearnIndexAdapter.CourseViewHolder) rows.findViewHolderForAdapterPosition(0);
        LearnIndexAdapter.CourseViewHolder second = (LearnIndexAdapter.CourseViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals("Introduction", first.binding.titleText.getText().toString());
        assertEquals(String.format(app.getString(R.string.label_completed_count), 0, 2), first.binding.subtitleText.getText().toString());
        assertEquals("Variables", second.binding.titleText.getText().toString());
        // The topic being learned is open on its ongoing subtopic; the locked topic is closed and shows its lock.
        assertEquals(View.VISIBLE, first.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, first.binding.container.getVisibility());
        assertEquals(View.GONE, second.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, second.binding.container.getVisibility());
        SubtopicAdapter.OngoingViewHolder ongoing = (SubtopicAdapter.OngoingViewHolder) first.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Hello, Java", ongoing.binding.tvTitle.getText().toString());
        assertEquals(app.getString(R.string.action_start), ongoing.binding.btnStartText.getText().toString());
        SubtopicAdapter.ItemViewHolder next = (SubtopicAdapter.ItemViewHolder) first.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Quick check", next.binding.tvTitle.getText().toString());

        // Tapping the closed topic opens it.
        second.itemView.performClick();
        idle();
        second = (LearnIndexAdapter.CourseViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, second.binding.recyclerView.getVisibility());
        assertEquals("Storing values", ((SubtopicAdapter.ItemViewHolder) second.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).binding.tvTitle.getText().toString());

        // Start opens the lesson of the ongoing subtopic.
        ongoing = (SubtopicAdapter.OngoingViewHolder) ((LearnIndexAdapter.CourseViewHolder) rows.findViewHolderForAdapterPosition(0))
                .binding.recyclerView.findViewHolderForAdapterPosition(0);
        ongoing.binding.btnStart.performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("java_t1", lesson.getStringExtra("courseUriKey"));
        assertEquals("java_t1s1", lesson.getStringExtra("topicUriKey"));

        // The quiz row, before the course is finished, asks to complete the course first.
        rows.scrollToPosition(2);
        idle();
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnContinueCourse) != null);
    }
}
