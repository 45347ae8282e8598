/*
 * Exercises the settings screens under Robolectric while a StandIns rule answers requests. The
 * first test seeds a logged-in session, preferences and a Realm course. It then follows the
 * notifications sub-screen and the logout sub-screen, checks which stored state logout clears and
 * which it keeps, and checks that settings restarts at sign-up once it receives result 2. The
 * second test fills the need-help form and expects one help record with the trimmed message to
 * reach the server before that screen finishes.
 */
package com.torlania.java.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idleFor;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.signup.SignUpActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.StandIns;

/** Settings: a notification switch is stored under the key the notifications read; logout resets the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final StandIns server = new StandIns();

    @Test
    public void notificationSwitchIsStoredAndLogoutClearsSessionPreferencesAndData() {
        // allowWritesOnUiThread lets the test write to Realm directly on the thread Robolectric
        // runs as the main thread.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        LoginData login = new LoginData();
        login.setToken("token-1");
        login.setName("Ann");
        // The error callback fails the test, so a broken session save shows up here rather than
        // later as a confusing isLoggedIn mismatch.
        UserSession.getInstance().saveLoginData(login, new LoadCallback() {
            @Override public void onLoaded() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        });
        PrefsUtils.setLoginType("Email");
        // A visit count and a push token are stored so that logout can be shown to keep the first
        // and drop the second.
        PrefsUtils.getPreferences().edit().putInt("app.visit.count", 4).putString("fcm.token", "t").apply();
        // The course is parsed from JSON with only a key and a language id, which is enough for
        // Realm to hold a row that logout must delete.
        ModelCourse course = new com.google.gson.Gson().fromJson("{\"uriKey\":\"c1\",\"languageId\":7}", ModelCourse.class);
        realm.executeTransaction(r -> r.insertOrUpdate(course));

        MainSettingsActivity settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // Checked before anything is clicked, since the logout half of the test needs this option
        // to be there.
        assertEquals(View.VISIBLE, settings.binding.optionLayoutNine.getVisibility());

        // Notifications: turning the first switch off is what the notifications then read.
        settings.binding.optionLayoutTwo.performClick();
        // getNextStartedActivity removes the intent from the queue, so this start is not seen
        // again by the later lookups on the same activity.
        Intent sub = shadowOf(settings).getNextStartedActivity();
        assertEquals("Notifications", sub.getStringExtra("settings"));
        // The "settings" extra read above is what selects the Notifications content of the shared
        // sub-settings activity.
        SubSettingsActivity notifications = Robolectric.buildActivity(SubSettingsActivity.class, sub).setup().get();
        // Gives the sub-screen time to attach its fragment and switches before the switch is
        // looked up by id.
        idleFor(1000);
        CompoundButton first = notifications.findViewById(R.id.switch_app_update);
        assertTrue(first.isChecked());
        first.performClick();
        // The switch starts on, so one click turns it off, and the preference must follow at once
        // with no extra idling.
        assertFalse(PrefsUtils.isNotificationEnabled());

        // Logout: the sub-screen greets the user, the button resets the app and returns result 2.
        settings.binding.optionLayoutNine.performClick();
        // Logout is started for a result, so the result-carrying intent is kept and replayed
        // through receiveResult further down.
        ShadowActivity.IntentForResult logoutIntent = shadowOf(settings).getNextStartedActivityForResult();
        ActivityController<SubSettingsActivity> logout = Robolectric.buildActivity(SubSettingsActivity.class, logoutIntent.intent).setup();
        idleFor(1000);
        app.settings.screens.LogoutFragment fragment = (app.settings.screens.LogoutFragment)
                logout.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The message joins the greeting with the name saved in the session at the start of the
        // test.
        assertEquals("Bye! Ann", fragment.binding.messageText.getText().toString());
        fragment.binding.logoutButton.performClick();
        idleFor(1000);
        assertTrue(logout.get().isFinishing());
        assertEquals(2, shadowOf(logout.get()).getResultCode());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // After logout the login type is empty and notifications are back on; below, the push
        // token is gone, the visit count of 4 survives and every Realm course is deleted.
        assertEquals("", PrefsUtils.getLoginType());
        assertTrue(PrefsUtils.isNotificationEnabled());
        assertFalse(PrefsUtils.getPreferences().contains("fcm.token"));
        assertEquals(4, PrefsUtils.getAppVisitCount());
        assertEquals(0, realm.where(ModelCourse.class).count());

        // Settings then restarts at sign-up.
        shadowOf(settings).receiveResult(logoutIntent.intent, 2, null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Logout", next.getStringExtra("source"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void needHelpSendsTheMessageToTheBackendAndCloses() throws Exception {
        NeedHelpActivity help = Robolectric.buildActivity(NeedHelpActivity.class).setup().get();
        help.binding.countryCodePicker.setCountryForNameCode("US");
        help.binding.phoneInput.setText("2015550123");
        help.binding.emailInput.setText("ann@example.org");
        help.binding.messageInput.setText("  The lesson does not load  ");
        help.binding.btnSend.performClick();
        // Polls at most 50 times, sleeping 100 ms and idling each round, because the screen only
        // finishes once the send has completed.
        for (int i = 0; i < 50 && !help.isFinishing(); i++) {
            Thread.sleep(100);
            idleFor(1000);
        }
        assertTrue(help.isFinishing());
        assertEquals(1, server.records("help").size());
        com.google.gson.JsonObject sent = server.records("help").get(0);
        // Finding the closing quote right after the text shows that the trailing spaces were
        // trimmed before sending.
        assertTrue(sent.toString(), sent.toString().contains("The lesson does not load\""));
        assertTrue(sent.toString(), sent.toString().contains("ann@example.org"));
    }
}
