/*
 * Logs in on a fresh device to an account created through AppData, uploads a progress record for
 * that user with the app's own API repository, then runs ProgressSyncActivity and reads the Realm
 * store. The order of steps matters. The upload needs the user id that login stores in
 * UserSession, and the upload must be accepted before the sync button is pressed so the sync has
 * that record to download. The checks cover the enrolled language, the current course and lesson,
 * every lesson up to that position marked visited, and the quiz status and score.
 */
package com.torlania.java.modules.language;

import testing.TestDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;
import static testing.Screens.top;

import android.app.Application;
import android.content.Intent;

import android.os.Looper;

import app.signup.LoginFragment;
import app.signup.SignUpFragment;
import app.signup.UserSession;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.QuizStatus;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.AppData;
import testing.StandIns;

/** Job 21: after logging in on a new device, the progress sync brings the user's courses, lesson position and quiz result from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProgressSyncTest {
    @Rule
    public final StandIns backend = new StandIns();
    /**
     * Opened empty in setUp and queried after the sync to see what it wrote.
     */
    private Realm realm;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The device setup runs before the store is emptied, and tearDown undoes its WorkManager
        // part.
        TestDevice.install(app);
        realm = AppData.emptyStore();
        // Clears the cached session, so the login below fills a fresh one rather than one kept
        // from an earlier test.
        UserSession.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, pass or fail, pairing with TestDevice.install in setUp.
        TestDevice.forgetWorkManager();
    }

    @Test
    public void loginThenSyncDownloadsTheUsersCoursesAndOpensHome() throws Exception {
        // An account made elsewhere, learning Python (language 1).
        assertTrue(AppData.signUpAda("secret123", Collections.singletonList(1)));

        // Log in on this device: sign-up screen -> sign in.
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("skip.status", false).putExtra("source", "Profile");
        // The intent carries "skip.status" false and source "Profile", the extras this login path
        // is started with.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((SignUpFragment) top(signUp)).binding.textSignIn.performClick();
        // Commits the login fragment that the sign-in link put in place, so top returns it.
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) top(signUp);
        login.binding.emailInput.setText("ada@example.com");
        login.binding.passwordInput.setText("secret123");
        login.binding.loginButton.performClick();
        await("progress sync opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // After login the app opens the progress sync screen rather than going straight to home.
        assertEquals(ProgressSyncActivity.class.getName(), next.getComponent().getClassName());

        // The server holds Python at its second topic's second lesson, with the final quiz passed.
        LanguageItem python = new LanguageItem();
        python.setLanguageId(1);
        python.setLanguagePursuing(1);
        python.setCurrentCourseUri("python_t2");
        // Course sequence 2 and subtopic sequence 2 place the user at python_t2s2, the second
        // lesson of the second topic.
        python.setCurrentCourseSequence(2);
        python.setCurrentSubtopicUri("python_t2s2");
        python.setCurrentSubtopicSequence(2);
        QuizStatus passed = new QuizStatus();
        // Status 2 and score 12 are read back from ModelQuiz at the end.
        passed.setStatus(2);
        passed.setScore(12);
        python.setQuizStatus(passed);
        RequestSyncProgress upload = new RequestSyncProgress();
        // Uses the user id stored by the login above; before login there would be no login data to
        // read.
        upload.setUserId(UserSession.getInstance().getLoginData().getUserid());
        upload.setLanguage(Collections.singletonList(python));
        // execute() runs the call synchronously, so the server holds the record before the sync
        // screen starts.
        assertEquals(200, PhApplication.instance.getApiRepository().syncToServer(upload).execute().code());

        // Start the sync; when it is done the home screen opens with Python enrolled at the server's position.
        ProgressSyncActivity sync = Robolectric.buildActivity(ProgressSyncActivity.class, next).setup().get();
        // 100 ms of looper time lets the screen's start-up posts run before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sync.binding.btnAction.performClick();
        await("home opens after the sync", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ModelLanguage language = realm.where(ModelLanguage.class).equalTo("languageId", 1).findFirst();
        assertNotNull(language);
        assertTrue(language.isLearning());
        ModelProgress progress = realm.where(ModelProgress.class).equalTo("languageId", 1).findFirst();
        assertEquals("python_t2", progress.getCourseUri());
        assertEquals("python_t2s2", progress.getSubtopicUri());
        // Four lessons: both lessons of topic 1 and the first two of topic 2, ending at the
        // server's position.
        for (String lesson : new String[] {"python_t1s1", "python_t1s2", "python_t2s1", "python_t2s2"}) {
            assertTrue(lesson, realm.where(ModelSubtopic.class).equalTo("uriKey", lesson).findFirst().isVisited());
        }
        ModelQuiz quiz = realm.where(ModelQuiz.class).equalTo("languageId", 1).findFirst();
        // The getters return boxed numbers, so intValue is compared.
        assertEquals(2, quiz.getQuizStatus().intValue());
        assertEquals(12, quiz.getScore().intValue());
    }
}
