/*
 * Follows password recovery through three bottom sheets, each found by one of its view ids. An
 * e-mail sheet asks the StandIns backend to mail a code. A code sheet has six single-digit boxes.
 * A new-password sheet sets the password. The code is read back from the backend's outbox and
 * typed in box by box. The test ends by logging in through the API with the new password, which
 * proves the change reached the backend.
 */
package com.torlania.java.modules.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.await;
import static testing.Screens.idleFor;
import static testing.Screens.sheetWith;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.signup.LoginFragment;
import app.signup.SignUpFragment;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.ModelLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/** Job 18: a guest who forgot the password gets a code by e-mail, enters it and sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    @Rule
    public final StandIns backend = new StandIns();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A fresh install: no stored session.
        AppData.freshInstall();
    }

    @Test
    public void codeFromTheEmailLetsTheUserSetANewPassword() throws Exception {
        // An account with the old password is created first; the helper returns whether that
        // sign-up succeeded.
        assertTrue(AppData.signUpAda("oldpassword", new ArrayList<>()));

        // Sign-up screen -> "sign in" -> "forgot password".
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("skip.status", false).putExtra("source", "Profile");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        idleFor(100);
        ((SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("SignUpFragment")).binding.textSignIn.performClick();
        idleFor(100);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginFragment");
        login.binding.recoverPasswordText.performClick();
        idleFor(100);

        // E-mail sheet: send the code; the backend mails it (its outbox).
        Dialog emailSheet = sheetWith(R.id.btn_send_code);
        ((EditText) emailSheet.findViewById(R.id.edt_email)).setText("ada@example.com");
        emailSheet.findViewById(R.id.btn_send_code).performClick();
        // await keeps polling until the code sheet exists, since it only appears after the backend
        // has answered.
        await("code sheet shown", () -> sheetWith(R.id.container_code) != null);
        List<String> outbox = backend.outbox();
        // Reads the newest outbox entry; the lazy match takes the first six-digit run after the
        // address, so an entry ending "... 123456" gives group 1 = "123456".
        Matcher code = Pattern.compile("ada@example.com: .*?(\\d{6})").matcher(outbox.get(outbox.size() - 1));
        assertTrue(code.find());

        // Code sheet: one digit per box, then verify.
        Dialog codeSheet = sheetWith(R.id.container_code);
        LinearLayout boxes = codeSheet.findViewById(R.id.container_code);
        assertEquals(6, boxes.getChildCount());
        // Each box gets focus and then character i of the code, one digit per box, as a user
        // typing would.
        for (int i = 0; i < 6; i++) {
            boxes.getChildAt(i).requestFocus();
            ((EditText) boxes.getChildAt(i)).setText(code.group(1).substring(i, i + 1));
        }
        codeSheet.findViewById(R.id.btn_verify).performClick();
        await("new password sheet shown", () -> sheetWith(R.id.btn_update_password) != null);

        // New password sheet: update.
        Dialog passwordSheet = sheetWith(R.id.btn_update_password);
        ((EditText) passwordSheet.findViewById(R.id.edt_password)).setText("newpassword");
        passwordSheet.findViewById(R.id.btn_update_password).performClick();
        await("password updated", () -> !passwordSheet.isShowing());
        // The toast is checked after the sheet closes, because it follows a successful update.
        assertEquals(app.getString(R.string.msg_password_update), ShadowToast.getTextOfLatestToast());

        // The backend now takes the new password.
        ModelLogin modelLogin = new ModelLogin();
        modelLogin.setEmail("ada@example.com");
        modelLogin.setPassword("newpassword");
        modelLogin.setClient("android");
        modelLogin.setVersion("123");
        // The client and version fields are filled as in the other login calls; SUCCESS means the
        // backend accepted the new password.
        assertEquals("SUCCESS", PhApplication.instance.getApiRepository().login(modelLogin).execute().body().getMessage());
    }
}
