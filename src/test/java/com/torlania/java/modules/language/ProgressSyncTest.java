package com.torlania.java.modules.language;

import testing.TestDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.signup.LoginFragment;
import app.signup.SignUpFragment;
import app.signup.UserSession;
import backend.BackendServer;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 21: after logging in on a new device, the progress sync brings the user's courses from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProgressSyncTest {
    private BackendServer backend;
    private Realm realm;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        TestDevice.install(app);
        realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        realm.executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        TestDevice.forgetWorkManager();
        backend.stop();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static Fragment top(SignUpActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void loginThenSyncDownloadsTheUsersCoursesAndOpensHome() throws Exception {
        // An account made elsewhere, learning Python (language 1).
        ModelSignUpEmail account = new ModelSignUpEmail();
        account.setName("Ada");
        account.setEmail("ada@example.com");
        account.setPassword("secret123");
        account.setCourses(Collections.singletonList(1));
        assertTrue(PhApplication.instance.getApiRepository().signUpViaEmail(account).execute().isSuccessful());

        // Log in on this device: sign-up screen -> sign in.
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("skip.status", false).putExtra("source", "Profile");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((SignUpFragment) top(signUp)).binding.textSignIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) top(signUp);
        login.binding.emailInput.setText("ada@example.com");
        login.binding.passwordInput.setText("secret123");
        login.binding.loginButton.performClick();
        await("progress sync opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProgressSyncActivity.class.getName(), next.getComponent().getClassName());

        // Start the sync; when it is done the home screen opens with Python enrolled.
        ProgressSyncActivity sync = Robolectric.buildActivity(ProgressSyncActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sync.binding.btnAction.performClick();
        await("home opens after the sync", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ModelLanguage python = realm.where(ModelLanguage.class).equalTo("languageId", 1).findFirst();
        assertNotNull(python);
        assertTrue(python.isLearning());
    }
}
