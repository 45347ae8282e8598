/*
 * Drives e-mail sign-up and login through SignUpActivity's fragments, and each step asserts which
 * fragment is on top. The @Before installs TestDevice and clears any stored session, and the
 * @After forgets WorkManager. The first test signs up and expects MainActivity with the sign-up
 * toast, then logs in and expects ProgressSyncActivity. The second test creates the account first,
 * so sign-up fails with the backend's reason in a snackbar. A wrong password in that test keeps
 * the form usable, starts nothing and leaves the user logged out.
 */
package com.torlania.java.modules.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;
import static testing.Screens.idleFor;
import static testing.Screens.top;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.signup.LoginFragment;
import app.signup.SignUpEmailFragment;
import app.signup.SignUpFragment;
import app.signup.UserSession;

import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;
import testing.TestDevice;

/** Job 17: e-mail sign-up and e-mail login from the sign-up screen the drawer opens for a guest. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {
    @Rule
    public final StandIns backend = new StandIns();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        TestDevice.install(app);
        // A fresh install: no stored session.
        AppData.freshInstall();
    }

    @After
    public void stopBackend() throws Exception {
        TestDevice.forgetWorkManager();
    }

    /** The intent MainActivity's drawer builds for a guest. */
    private SignUpActivity openSignUp() {
        Intent intent = new Intent(app, SignUpActivity.class);
        intent.putExtra("skip.status", false);
        intent.putExtra("source", "Profile");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // Idling lets the first fragment attach before callers look for it.
        idleFor(100);
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(SignUpActivity activity, Class<T> type) {
        // Fails fast when a click has led to a different screen than expected, so the unchecked
        // cast below can only ever return the requested type.
        Fragment last = top(activity);
        assertEquals(type, last.getClass());
        return (T) last;
    }

    /** "Sign up with e-mail" on the first screen, then Ada's details sent from the e-mail form. */
    private static void signUpAsAda(SignUpActivity signUp) {
        shown(signUp, SignUpFragment.class).binding.textTitle.performClick();
        idleFor(100);
        SignUpEmailFragment form = shown(signUp, SignUpEmailFragment.class);
        form.binding.etName.setText("Ada");
        form.binding.etEmail.setText("ada@example.com");
        form.binding.passwordInput.setText("secret123");
        // Nothing is awaited here; each caller waits for the outcome it expects.
        form.binding.btnSignUp.performClick();
    }

    /** "Sign in" on the first screen, then Ada's e-mail and the password sent from the login form. */
    private static LoginFragment logInAsAda(SignUpActivity login, String password) {
        shown(login, SignUpFragment.class).binding.textSignIn.performClick();
        idleFor(100);
        LoginFragment loginForm = shown(login, LoginFragment.class);
        loginForm.binding.emailInput.setText("ada@example.com");
        loginForm.binding.passwordInput.setText(password);
        loginForm.binding.loginButton.performClick();
        return loginForm;
    }

    @Test
    public void signUpByEmailThenLogInByEmail() throws Exception {
        // Sign up: "sign up with e-mail" on the first screen opens the e-mail form.
        SignUpActivity signUp = openSignUp();
        signUpAsAda(signUp);
        // Started activities are queued on the application's shadow: peeking waits for one without
        // removing it, and the next line takes it.
        await("signed up, main screen opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.msg_success_sign_up), ShadowToast.getTextOfLatestToast());
        assertEquals("ada@example.com", UserSession.getInstance().getLoginData().getEmail());
        assertEquals("Ada", UserSession.getInstance().getLoginData().getName());

        // Log in later: "sign in" opens the login form; a good login opens the progress sync.
        SignUpActivity login = openSignUp();
        // A new sign-up activity is built, while the session stored by the sign-up stays in place.
        logInAsAda(login, "secret123");
        await("logged in, progress sync opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProgressSyncActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.msg_success_login), ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
        // A good login stores the entered password in the session's login data.
        assertEquals("secret123", UserSession.getInstance().getLoginData().getPassword());
    }

    @Test
    public void takenEmailAndWrongPasswordAreShownAndKeepTheUserOnTheForms() throws Exception {
        // The account already exists before the form is used, so the form's sign-up is rejected by
        // the backend.
        assertTrue(AppData.signUpAda("secret123", new ArrayList<>()));

        SignUpActivity signUp = openSignUp();
        signUpAsAda(signUp);
        await("the backend's reason is shown", () -> {
            // snackbar_text is the text view inside a Material Snackbar, so the check reads the
            // message the screen showed.
            TextView message = signUp.findViewById(R.id.snackbar_text);
            return message != null && "Email already registered".contentEquals(message.getText());
        });

        SignUpActivity login = openSignUp();
        LoginFragment loginForm = logInAsAda(login, "wrongpass1");
        await("the backend's reason is shown", () -> {
            TextView message = login.findViewById(R.id.snackbar_text);
            return message != null && "Incorrect password".contentEquals(message.getText());
        });
        // After the failure the button is enabled again, no activity was queued and no session was
        // stored.
        assertTrue(loginForm.binding.loginButton.isEnabled());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
