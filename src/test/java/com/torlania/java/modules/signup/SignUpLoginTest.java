package com.torlania.java.modules.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.signup.LoginFragment;
import app.signup.SignUpEmailFragment;
import app.signup.SignUpFragment;
import app.signup.UserSession;
import backend.BackendServer;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.TestDevice;

/** Job 17: e-mail sign-up and e-mail login from the sign-up screen the drawer opens for a guest. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        TestDevice.install(app);
        // A fresh install: no stored session.
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    @After
    public void stopBackend() throws Exception {
        TestDevice.forgetWorkManager();
        backend.stop();
    }

    /** The intent MainActivity's drawer builds for a guest. */
    private SignUpActivity openSignUp() {
        Intent intent = new Intent(app, SignUpActivity.class);
        intent.putExtra("skip.status", false);
        intent.putExtra("source", "Profile");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(SignUpActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment last = fragments.get(fragments.size() - 1);
        assertEquals(type, last.getClass());
        return (T) last;
    }

    @Test
    public void signUpByEmailThenLogInByEmail() throws Exception {
        // Sign up: "sign up with e-mail" on the first screen opens the e-mail form.
        SignUpActivity signUp = openSignUp();
        shown(signUp, SignUpFragment.class).binding.textTitle.performClick();
        idle();
        SignUpEmailFragment form = shown(signUp, SignUpEmailFragment.class);
        form.binding.etName.setText("Ada");
        form.binding.etEmail.setText("ada@example.com");
        form.binding.passwordInput.setText("secret123");
        form.binding.btnSignUp.performClick();
        await("signed up, main screen opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.msg_success_sign_up), ShadowToast.getTextOfLatestToast());
        assertEquals("ada@example.com", UserSession.getInstance().getLoginData().getEmail());
        assertEquals("Ada", UserSession.getInstance().getLoginData().getName());

        // Log in later: "sign in" opens the login form; a good login opens the progress sync.
        SignUpActivity login = openSignUp();
        shown(login, SignUpFragment.class).binding.textSignIn.performClick();
        idle();
        LoginFragment loginForm = shown(login, LoginFragment.class);
        loginForm.binding.emailInput.setText("ada@example.com");
        loginForm.binding.passwordInput.setText("secret123");
        loginForm.binding.loginButton.performClick();
        await("logged in, progress sync opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProgressSyncActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.msg_success_login), ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("secret123", UserSession.getInstance().getLoginData().getPassword());
    }

    @Test
    public void takenEmailAndWrongPasswordAreShownAndKeepTheUserOnTheForms() throws Exception {
        ModelSignUpEmail account = new ModelSignUpEmail();
        account.setName("Ada");
        account.setEmail("ada@example.com");
        account.setPassword("secret123");
        account.setCourses(new ArrayList<>());
        assertTrue(PhApplication.instance.getApiRepository().signUpViaEmail(account).execute().isSuccessful());

        SignUpActivity signUp = openSignUp();
        shown(signUp, SignUpFragment.class).binding.textTitle.performClick();
        idle();
        SignUpEmailFragment form = shown(signUp, SignUpEmailFragment.class);
        form.binding.etName.setText("Ada");
        form.binding.etEmail.setText("ada@example.com");
        form.binding.passwordInput.setText("secret123");
        form.binding.btnSignUp.performClick();
        await("the backend's reason is shown", () -> {
            TextView message = signUp.findViewById(R.id.snackbar_text);
            return message != null && "Email already registered".contentEquals(message.getText());
        });

        SignUpActivity login = openSignUp();
        shown(login, SignUpFragment.class).binding.textSignIn.performClick();
        idle();
        LoginFragment loginForm = shown(login, LoginFragment.class);
        loginForm.binding.emailInput.setText("ada@example.com");
        loginForm.binding.passwordInput.setText("wrongpass1");
        loginForm.binding.loginButton.performClick();
        await("the backend's reason is shown", () -> {
            TextView message = login.findViewById(R.id.snackbar_text);
            return message != null && "Incorrect password".contentEquals(message.getText());
        });
        assertTrue(loginForm.binding.loginButton.isEnabled());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
