/*
 * Exercises NotificationHelper and the messaging service under Robolectric. A JSON message is
 * stored and scheduled, the shadow alarm manager's pending operation is fired by hand, and the
 * test then polls the shadow notification manager. Each poll pairs Thread.sleep with a looper
 * idle, so work on other threads, such as image loading, and the main-thread posts it leads to can
 * both progress. serveNotificationKey must run before scheduling in the two local-time tests. The
 * checks cover the alarm time, the boot receiver, the stored row removed once shown, the tap's
 * intent, images that fail to load, and a push payload.
 */
package com.torlania.java.modules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.notify.NotificationHelper;
import app.ui.UiUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.home.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.StandIns;

/** Notifications: a local-time one scheduled, shown by its alarm and opened by a tap; a push message. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public final StandIns backend = new StandIns();
    /**
     * Both fields are set in startBackend before each test.
     */
    private Application app;
    private NotificationManager manager;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Remote Config serves the key of its own notification ("n_hack_key"); none answers here,
     * and its 0 would equal the unset last-shown key, which blocks every notification.
     */
    private static void serveNotificationKey() throws InterruptedException {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // setDefaultsAsync completes later, so the value is polled rather than read once.
        config.setDefaultsAsync(java.util.Collections.singletonMap("n_hack_key", (Object) "999"));
        // Up to 50 rounds of 100 ms, about five seconds, idling the main looper so the defaults
        // task can complete.
        for (int i = 0; i < 50 && config.getLong("n_hack_key") != 999; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void localTimeNotificationIsShownByItsAlarmAndATapOpensTheCourse() throws Exception {
        serveNotificationKey();
        // Image URLs point under the app's base URL, so the backend answers them.
        String images = app.getString(R.string.base_url) + "assets/7/";
        // Times are in seconds: shown 60 s from now and expiring after 3600 s.
        long now = UiUtils.currentTimeSeconds();
        JSONObject course = new JSONObject().put("title", "New course").put("message", "Rust is here")
                .put("button_text", "Open").put("language", 7).put("show_time", now + 60).put("expire_time", now + 3600)
                .put("image_big_bg", images + "big.png").put("image_small_bg", images + "small.png").put("image_icon", images + "icon.png");
        // Key 41 is the id under which the notification is later looked up.
        String message = new JSONObject().put("type", "add_course").put("key", 41).put("add_course", course).toString();
        NotificationHelper.storeAndScheduleNotification(app, message);

        // The alarm is set for the show time, and the boot receiver now keeps it over a restart.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm time is in milliseconds: for now = 1000 s the show time is 1060 s, so 1060000
        // ms.
        assertEquals((now + 60) * 1000, alarm.triggerAtTime);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, BootBroadcastReceiver.class)));

        // The alarm fires: the stored notification is shown once its images have loaded.
        alarm.operation.send();
        // Up to 100 rounds: about ten seconds of real time and ten seconds of looper time for the
        // images to load.
        Notification shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = shadowOf(manager).getNotification(41);
        }
        assertNotNull("the notification is shown", shown);
        assertEquals("New course", shadowOf(shown).getContentTitle().toString());
        assertEquals("Rust is here", shadowOf(shown).getContentText().toString());
        // Opens the default Realm configuration, allowing writes on the main thread, to count the
        // stored notifications.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        // Zero rows means the stored notification was removed once it was shown.
        assertEquals(0, realm.where(ModelNotification.class).count());

        // A tap removes it and opens the app on the added course.
        shown.contentIntent.send();
        // Runs the delivery of the tap's pending intent before the notification manager and the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(manager).getNotification(41));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Language 7 from the message arrives as the "added" extra; the default of 0 would mean
        // the extra is missing.
        assertEquals(7, opened.getIntExtra("added", 0));
    }

    @Test
    public void aNotificationWhoseImagesFailToLoadIsStillShown() throws Exception {
        serveNotificationKey();
        // The backend has no such image (404); 42 is a plain notification, 43 a custom view.
        String missing = app.getString(R.string.base_url) + "assets/7/removed";
        long now = UiUtils.currentTimeSeconds();
        // Only key 43 sets custom_view, so one plain and one custom notification are scheduled.
        for (int key : new int[] {42, 43}) {
            JSONObject course = new JSONObject().put("title", "New course").put("message", "Rust is here")
                    .put("language", 7).put("show_time", now + 60).put("expire_time", now + 3600).put("custom_view", key == 43)
                    .put("image_big_bg", missing).put("image_small_bg", missing).put("image_icon", missing);
            NotificationHelper.storeAndScheduleNotification(app,
                    new JSONObject().put("type", "add_course").put("key", key).put("add_course", course).toString());
        }
        // Fires every scheduled alarm, one for each of the two keys.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarm.operation.send();
        }
        // Polls until both notifications are present, or about ten seconds have passed.
        for (int i = 0; i < 100 && shadowOf(manager).size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("the plain notification is shown", shadowOf(manager).getNotification(42));
        assertNotNull("the custom one is shown", shadowOf(manager).getNotification(43));
    }

    @Test
    public void pushMessageIsShown() throws Exception {
        // setupService creates the service, so onMessageReceived runs on an initialised instance.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("wzrk_pn", "true").addData("wzrk_cid", "updates").addData("type", "app_update")
                .addData("nt", "Update ready").addData("nm", "A new version is out").build();
        service.onMessageReceived(push);
        boolean shown = false;
        // The notification's id is not known here, so each round scans every notification for the
        // expected text.
        for (int i = 0; i < 50 && !shown; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                // String.valueOf turns a missing content text into "null" instead of throwing.
                shown |= "A new version is out".equals(String.valueOf(shadowOf(n).getContentText()));
            }
        }
        assertTrue("the push message is shown", shown);
    }
}
