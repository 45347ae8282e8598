/*
 * Builds and posts the app's local notifications from JSON payloads and filters incoming CleverTap
 * pushes by the user's notification preferences. A message given to storeAndScheduleNotification
 * is saved in Realm and an alarm is set for its show time. showStoredNotification later reads that
 * message back by key, hands it to processNotificationJson and deletes it. processNotificationJson
 * picks a channel per "type" and either posts a fixed-layout notification itself or calls
 * buildAndShowNotification, which hands the builder to a task run on the main looper.
 * dispatchNotification applies preference gates before postIfNewer, whose duplicate check keeps
 * state in the "notificationId" preference.
 */
package app.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.notification.BootBroadcastReceiver;
import com.torlania.java.modules.notification.LocaltimeNotificationBroadcastReceiver;
import com.torlania.java.modules.notification.NotificationClickListener;
import com.torlania.java.modules.notification.NotificationSwipeListener;
import com.torlania.java.modules.notification.TransparentActivity;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.clevertap.android.sdk.CleverTapAPI;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Has only static methods and no fields, so all state it keeps lives in shared preferences, Realm
 * and the system services it calls.
 */
public final class NotificationHelper {
    /**
     * Posts the notification if it has not expired yet and its key differs both from the
     * key of the last posted notification and from the remote "n_hack_key" value.
     *
     * @param ts                  Key of the notification to be posted.
     * @param notificationManager Manager used to post the notification.
     * @param key                 Id under which the notification is posted.
     * @param nBuilder            Notification to be posted.
     * @param time                Expiry time of the notification in seconds.
     * @param isCoupon            Whether a coupon notification is marked as pending after posting.
     */
    public static void postIfNewer(int ts, NotificationManager notificationManager, int key, Notification nBuilder, long time, boolean isCoupon) {
        // Both times are in seconds, and an expiry equal to the current second already counts as
        // past. An expiry of 0 is therefore always dropped.
        long currentTime = UiUtils.currentTimeSeconds();
        if (time <= currentTime) {
            return;
        }
        // The remote long is narrowed to int before the comparison. When this value equals the
        // stored key, every call is skipped, whatever ts is.
        int serverKeyHack = (int) FirebaseRemoteConfig.getInstance().getLong("n_hack_key");
        int storedTimestamp = PrefsUtils.getSharedPreferences().getInt("notificationId", 0);
        // Example: stored 42, remote 7 and ts 43 gives true, so the notification is posted and 43
        // is stored. A second call with ts 43 then finds it equal to the stored value and posts
        // nothing.
        boolean newerNotification = (serverKeyHack == storedTimestamp || ts == storedTimestamp) ? false : true;

        if (newerNotification) {
            notificationManager.notify(key, nBuilder);
            // The key is stored only after a successful post, so later calls compare against the
            // last notification actually shown.
            PrefsUtils.getSharedPreferences().edit().putInt("notificationId", ts).apply();
            // The coupon-pending flag is raised only when something was really posted.
            if (isCoupon) PrefsUtils.setCouponPending(true);
        }
    }

    /**
     * Parses the message and routes it by its "type" field. A missing "type" throws JSONException,
     * and unknown types are ignored.
     */
    public static void processNotificationJson(Context context, String string) throws Exception {
        int notificationId;
        JSONObject json = new JSONObject(string);
        String title = json.getString("type");
        // The flag is cleared for every processed message, before any notification for it is
        // built.
        PrefsUtils.setCouponPending(false);
        switch (title) {
            case "update":
                // "update" and "add_course" use their own type as the channel id. Each offer type
                // below shares the "Discounts" channel.
                buildAndShowNotification(context, json, title, title);
                break;
            case "add_course":
                buildAndShowNotification(context, json, title, title);
                break;
            case "offer_oilt":
            case "offer_dynamic_1":
            case "offer_oilt_1":
            case "offer_oilt_2":
            case "offer_oilt_interaction":
                buildAndShowNotification(context, json, "Discounts", title);
                break;
            case "SUBSCRIPTION_RESTARTED":
                Log.e("l", "Subscription restore Notification ");
                // The key only serves as the request code of the click intents. The notification
                // itself is posted under a fixed id.
                notificationId = json.getInt("key");
                String notificationType = json.getString("type");

                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = "Subscription Restore";
                    // The channel id is the type string itself, "SUBSCRIPTION_RESTARTED", under a
                    // channel name of its own.
                    NotificationChannel channel = new NotificationChannel(notificationType, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    manager.createNotificationChannel(channel);
                }

                RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_restore_subscription);
                // The root layout and the button get equal PendingIntents (same action, same
                // request code), so both clicks deliver the same broadcast.
                bigView.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, notificationType, notificationId, null));
                bigView.setOnClickPendingIntent(R.id.btnOpenLink, createClickIntent(context, notificationType, notificationId, null));

                RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_restore_subscription);

                // No content intent or auto-cancel is set, so taps are handled only through the
                // click targets of the expanded RemoteViews.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationType)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText("")
                        .setCustomBigContentView(bigView)
                        .setContent(smallView)
                        .setCustomContentView(smallView)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                Notification notification = builder.build();
                // A fixed id means a newer restore notification replaces the earlier one. This
                // path skips postIfNewer, so no preference, expiry or duplicate check applies.
                manager.notify(7999, notification);
                break;
            case "premium_sale":
            case "coupon_code_v2":
            case "trigger_coupon_code":
                // Of these three, only "coupon_code_v2" gets an extras bundle (the code) in
                // buildAndShowNotification.
                buildAndShowNotification(context, json, "Discounts", title);
                break;
            default:
                break;
        }
    }


    /**
     * Sets a one-shot wake-up alarm that broadcasts the key to
     * LocaltimeNotificationBroadcastReceiver at the given time in seconds.
     */
    public static void scheduleAlarm(Context context, int key, long time)
    {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, LocaltimeNotificationBroadcastReceiver.class);
        intent.putExtra("key", key);

        PendingIntent alarmIntent;
        // Above API 30 a mutability flag is mandatory for PendingIntents, so FLAG_IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
            alarmIntent = PendingIntent.getBroadcast(context, key, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else alarmIntent = PendingIntent.getBroadcast(context, key, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Seconds are converted to milliseconds, e.g. 90 becomes 90000. Because the key is the
        // request code, scheduling the same key again replaces the earlier alarm rather than
        // adding a second one.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, time * 1000, alarmIntent);

        // Enable the boot receiver
        ComponentName receiver = new ComponentName(context, BootBroadcastReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Enables the BootBroadcastReceiver component persistently. DONT_KILL_APP keeps the
        // running process alive while the setting changes.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Saves the raw message and schedules the alarm that later shows it. The payload must hold an
     * object under the key named by its "type".
     */
    public static void storeAndScheduleNotification(Context context, String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        String title = json.getString("type");
        int key = json.getInt("key");
        // getJSONObject throws when that nested object is missing, while a missing "show_time"
        // yields 0.
        long time = json.getJSONObject(title).optLong("show_time");
        // The whole raw message is kept, so showStoredNotification can run it through
        // processNotificationJson unchanged.
        ModelNotification notification = new ModelNotification(key, time, message);

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        // try-with-resources closes the Realm instance once the write transaction has finished.
        try (Realm realm = Realm.getInstance(configBuilder.build())) {
            realm.executeTransaction(r -> r.insertOrUpdate(notification));
        }

        // Without "pushverify" the broadcast alarm is always used. With it, the "pushenable"
        // preference picks between the broadcast alarm and a TransparentActivity launch.
        if (PrefsUtils.getSharedPreferences().getBoolean("pushverify", false)) {

            if (PushPreferences.isPushEnabled()) {
                scheduleAlarm(context, key, time);
            } else {
                AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                Intent intent = new Intent(context, TransparentActivity.class);
                intent.putExtra("action", "notification");
                intent.putExtra("key", key);

                PendingIntent alarmIntent;
                // Same flag choice as in scheduleAlarm, for an activity PendingIntent.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
                    alarmIntent = PendingIntent.getActivity(context, key, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    alarmIntent = PendingIntent.getActivity(context, key, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // An activity PendingIntent never matches a broadcast one, so this alarm does not
                // replace a broadcast alarm set earlier for the same key.
                alarmMgr.set(AlarmManager.RTC_WAKEUP, time * 1000, alarmIntent);
            }
        } else {
            scheduleAlarm(context, key, time);
        }
    }

    /**
     * Wraps a broadcast to NotificationClickListener whose action is the notification type.
     */
    public static PendingIntent createClickIntent(Context context, String type, int key, Bundle bundle) {
        Intent notificationIntent = new Intent(context, NotificationClickListener.class);
        notificationIntent.setAction(type);
        // A null bundle is replaced by a fresh one. A non-null bundle is changed in place: the
        // caller's own bundle receives "key" and keeps it after this returns.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("key", key);
        notificationIntent.putExtras(bundle);

        // Every click intent uses the key as request code, so notifications of the same type with
        // different keys keep separate PendingIntents. FLAG_UPDATE_CURRENT overwrites the extras
        // only for the same action and key.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
            return PendingIntent.getBroadcast(context, key, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); //creates pending intent for notification
        else
            return PendingIntent.getBroadcast(context, key, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT); //creates pending intent for notification
    }

    /**
     * Wraps a broadcast to NotificationSwipeListener, which fires when the user dismisses the
     * notification.
     */
    public static PendingIntent createSwipeIntent(Context context, String type, Bundle bundle) {
        Intent deleteIntent = new Intent(context, NotificationSwipeListener.class);
        deleteIntent.setAction(type);
        if (bundle != null) {
            deleteIntent.putExtras(bundle);
        }
        // Delete intents share one PendingIntent per action, with extras replaced by the latest
        // call. No "key" is added here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
            return PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); //creates pending intent with action delete
        else
            return PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT); //creates pending intent with action delete
    }

    /**
     * Reads the nested object named by title, fills a custom or standard notification and hands it
     * to a main-looper task that finishes it. Nothing is posted directly here.
     */
    public static void buildAndShowNotification(Context context, JSONObject json, String channelId, String title) throws JSONException {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every channel created here gets the same display name, whatever channelId the caller
        // passes ("update", "add_course" or "Discounts").
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "New course is added";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        int key = json.getInt("key");
        // A missing "version" reads as 0. For "update", any version up to 55 stops processing: 55
        // returns, 56 goes on.
        int version = json.getJSONObject(title).optInt("version");
        if (title.equals("update")) {
            if (55 >= version) {
                return;
            }
        }
        // The "name" flag switches on the personalised message. Absent fields below fall back to
        // "", 0 or false.
        boolean isPersonalizationEnabled = json.getJSONObject(title).optBoolean("name");
        String personalisedMessage = json.getJSONObject(title).optString("p_message");
        // The title falls back to the app name when "title" is absent.
        String titleString = json.getJSONObject(title).optString("title", context.getString(R.string.app_name));
        String message = json.getJSONObject(title).optString("message");
        String msgColor = json.getJSONObject(title).optString("message_color");
        String imgUrlBigBG = json.getJSONObject(title).optString("image_big_bg");
        String imgUrlSmallBG = json.getJSONObject(title).optString("image_small_bg");
        String imgUrlIcon = json.getJSONObject(title).optString("image_icon");
        String btnText = json.getJSONObject(title).optString("button_text");
        String btnTextColor = json.getJSONObject(title).optString("button_text_color");
        String btnBgColor = json.getJSONObject(title).optString("button_color_bg");
        // The expiry in seconds goes on to the task, not to the builder.
        long expTime = json.getJSONObject(title).optLong("expire_time");
        // A missing priority reads as 0, which is NotificationCompat.PRIORITY_DEFAULT.
        int priority = json.getJSONObject(title).optInt("priority");

        String url = json.getJSONObject(title).optString("url");
        String code = json.getJSONObject(title).optString("code");
        int languageId = json.getJSONObject(title).optInt("language");

        boolean isCustomView = json.getJSONObject(title).optBoolean("custom_view");

        if (isPersonalizationEnabled) {
            // Personalisation applies only to a logged-in user with a non-empty token. The first
            // word of the name fills the format: p_message "Hi %s" with name "Ana Lee" gives "Hi
            // Ana".
            if (UserSession.getInstance().getLoginData() != null && !TextUtils.isEmpty(UserSession.getInstance().getLoginData().getToken()))
                message = String.format(personalisedMessage, UserSession.getInstance().getLoginData().getName().split(" ")[0]);
        }

        // Only three types get extras. Every other type leaves the bundle null, so its click
        // intent carries just "key".
        Bundle bundle = null;
        switch (title) {
            case "update":
                bundle = new Bundle();
                bundle.putInt("key", key);
                bundle.putString("url", url);
                break;
            case "coupon_code_v2":
                bundle = new Bundle();
                bundle.putString("code", code);
                break;
            case "add_course":
                bundle = new Bundle();
                bundle.putInt("languageId", languageId);
                // "languageId" and "added" both hold the same language id.
                bundle.putInt("added", languageId);
                break;
        }
        if (isCustomView) {
            RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_common);
            bigView.setTextViewText(R.id.tvMsg, Html.fromHtml(message));
            bigView.setTextViewText(R.id.btnAction, btnText);
            // The button gets its own click intent without the bundle, but it has the same action
            // and request code as the content intent.
            bigView.setOnClickPendingIntent(R.id.btnAction, createClickIntent(context, title, key, null));

            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_common);
            smallView.setTextViewText(R.id.tvMsg, Html.fromHtml(message));
            // "add_course" keeps the layout's colours and shows the "new" label. Every other type
            // needs parseable colour strings such as "#FF0000", because Color.parseColor throws on
            // "" or invalid text.
            if (title.equals("add_course")) {
                bigView.setViewVisibility(R.id.tvNew, View.VISIBLE);
            } else {
                bigView.setInt(R.id.btnAction, "setBackgroundColor", Color.parseColor(btnBgColor));
                bigView.setInt(R.id.btnAction, "setTextColor", Color.parseColor(btnTextColor));

                bigView.setTextColor(R.id.tvMsg, Color.parseColor(msgColor));
                smallView.setTextColor(R.id.tvMsg, Color.parseColor(msgColor));
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setContentTitle(titleString);
            builder.setContentText("");

            builder.setCustomBigContentView(bigView);
            // The collapsed view is set through both the older setContent call and
            // setCustomContentView.
            builder.setContent(smallView);
            builder.setCustomContentView(smallView);

            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            builder.setPriority(priority);
            builder.setAutoCancel(true);

            // createClickIntent adds "key" to a non-null bundle, so the swipe intent built next
            // also carries it. A null bundle stays null, so the swipe intent then has no extras.
            builder.setContentIntent(createClickIntent(context, title, key, bundle));
            builder.setDeleteIntent(createSwipeIntent(context, title, bundle));

            // The notification is not posted yet. The builder, both views, the image URLs, the
            // manager, the key and the expiry go to NotificationImageTask, which is queued on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new NotificationImageTask(context, imgUrlBigBG, bigView, imgUrlSmallBG, smallView, imgUrlIcon, title, key, notificationManager, key, builder, expTime));
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setContentTitle(Html.fromHtml(titleString));
            builder.setContentText(Html.fromHtml(message));

            // The action button and the content intent share one PendingIntent, so tapping either
            // delivers the same broadcast.
            builder.addAction(android.R.drawable.ic_menu_view, btnText, createClickIntent(context, title, key, bundle));

            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            builder.setPriority(priority);

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(Html.fromHtml(message));
            builder.setStyle(style);
            builder.setAutoCancel(true);

            builder.setContentIntent(createClickIntent(context, title, key, bundle));
            builder.setDeleteIntent(createSwipeIntent(context, title, bundle));
            // Sets the accent colour, which applies only to this standard layout.
            builder.setColor(ContextCompat.getColor(context, R.color.colorBlueNotification));

            // Posting is again left to a queued task, NotificationLoadTask, which receives the
            // same key twice.
            new Handler(Looper.getMainLooper()).post(new NotificationLoadTask(context, imgUrlBigBG, imgUrlSmallBG, builder, imgUrlIcon, title, key, notificationManager, key, expTime));
        }
    }

    /**
     * Looks up the message stored under the key, replays it through processNotificationJson and
     * then removes it from Realm.
     */
    public static void showStoredNotification(final Context context, int key) {
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        RealmConfiguration config = configBuilder.build();
        try (Realm realm = Realm.getInstance(config)) {
            RealmQuery query = realm.where(ModelNotification.class);
            query.equalTo("key", key);
            final ModelNotification notification = (ModelNotification) query.findFirst();

            // Any failure while processing is printed and swallowed, so the stored object is
            // removed whether or not a notification was shown.
            try {
                String message = notification.getMessage();
                processNotificationJson(context, message);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The delete runs in its own transaction while the Realm instance is still open.
            if (notification != null) realm.executeTransaction(r -> notification.deleteFromRealm());
        }
    }

    /**
     * Shows the resume-course notification and counts down the "count" preference on each call.
     */
    public static void showResumeCourseNotification(Context context, Bundle bundle) {
        Log.e("l", "Retention Notification " + PrefsUtils.getSharedPreferences().getInt("count", 3));
        int counter = PrefsUtils.getSharedPreferences().getInt("count", 3);
        // The counter starts at 3 when unset and has no lower bound here: 3 becomes 2, and 0
        // becomes -1.
        PrefsUtils.getSharedPreferences().edit().putInt("count", counter - 1).apply();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Resume ongoing courses";
            NotificationChannel channel = new NotificationChannel("resume_course", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        // An empty name is used when nobody is logged in or the name is empty.
        String userName = UserSession.getInstance().getLoginData() != null && !TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName()) ? UserSession.getInstance().getLoginData().getName() : "";
        // The bundle must be non-null. Its "language" and "currTitle" fill the string's second and
        // third slots, after the user's name.
        String topic = String.format(context.getString(R.string.resume_topic), userName, bundle.getString("language"), bundle.getString("currTitle"));

        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_resume_course);
        bigView.setTextViewText(R.id.tvMsg, topic);
        bigView.setTextViewText(R.id.btnAction, "RESUME");
        bigView.setImageViewResource(R.id.ivIcon, R.drawable.ic_retention_robot);
        // The caller's bundle gains "key" 5999 through createClickIntent.
        bigView.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, "resume_course", 5999, bundle));

        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_resume_course);
        smallView.setTextViewText(R.id.tvMsg, topic);
        smallView.setImageViewResource(R.id.ivIcon, R.drawable.ic_retention_robot);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "resume_course")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("")
                .setCustomBigContentView(bigView)
                .setContent(smallView)
                .setCustomContentView(smallView)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Notification notification = builder.build();
        // The fixed id makes each new resume notification replace the previous one.
        manager.notify(5999, notification);
    }

    /**
     * Shows the payment-failed notification under fixed id 6999 on its own channel, with no
     * preference check.
     */
    public static void showPaymentFailedNotification(Context context) {
        Log.e("l", "Get Pro Url Notification ");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Payment Failed";
            NotificationChannel channel = new NotificationChannel("payment_fail", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_purchase_fail);
        bigView.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, "payment_fail", 6999, null));
        // The root layout and the button share one PendingIntent (same action and request code).
        bigView.setOnClickPendingIntent(R.id.btnOpenLink, createClickIntent(context, "payment_fail", 6999, null));

        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_purchase_fail);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "payment_fail")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("")
                .setCustomBigContentView(bigView)
                .setContent(smallView)
                .setCustomContentView(smallView)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Notification notification = builder.build();
        manager.notify(6999, notification);
    }

    /**
     * Routes the notification to the respective channel and applies specific conditions
     */
    public static void dispatchNotification(final Context context, final String type, final int key, final NotificationManager notificationManager, final int idHack, final Notification notification, long time) {

        // The key goes to postIfNewer's duplicate check, while idHack becomes the id the
        // notification is posted under.
        switch (type) {
            case "update":
                //check pref
                if (!PrefsUtils.isUpdateEnabled()) return; //don't proceed if update channel is OFF
                postIfNewer(key, notificationManager, idHack, notification, time, false);
                break;
            case "add_course":
                //check pref
                if (!PrefsUtils.isCourseAddEnabled())
                    return; //don't proceed if course add channel is OFF
                postIfNewer(key, notificationManager, idHack, notification, time, false);
                break;
            case "trigger_coupon_code":
                //check pref
                if (!PrefsUtils.isDiscountEnabled())
                    return; //don't proceed if discount channel is OFF

                if (PrefsUtils.isPro()) //don't proceed if user has already purchased
                    return;

                // "trigger_coupon_code" is also skipped once a discount was triggered. It is the
                // only type that marks a coupon as pending.
                if (PrefsUtils.isDiscountTriggered())
                    return;
                postIfNewer(key, notificationManager, idHack, notification, time, true);
                break;
            // Every other type, including the offer and sale types, needs the discount channel on
            // and a non-pro user.
            default:
                //check pref
                if (!PrefsUtils.isDiscountEnabled())
                    return; //don't proceed if discount channel is OFF

                if (PrefsUtils.isPro()) //don't proceed if user has already purchased
                    return;
                postIfNewer(key, notificationManager, idHack, notification, time, false);
                break;
        }
    }

    /**
     * For CleverTap notification, first creates channel (8.0+)
     * and then passes it to CleverTap SDK for creating notification,
     * filtered by the notification preferences
     */
    public static void handlePushMessage(Context context, Map<String, String> message) {
        // channel creation is only attempted on 7.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The channel id is null when the message has no "wzrk_cid".
            String channelId = message.get("wzrk_cid");//take channel id from clever-tap's param

            // CleverTap shows its notification on the channel named in "wzrk_cid"; it is created
            // here first, named after its id. A failure is only logged, and the notification below
            // is still handled.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CleverTapAPI.createNotificationChannel(context, channelId, channelId, "", NotificationManager.IMPORTANCE_DEFAULT, true);
                }
            } catch (Throwable t) {
                Log.e("NotificationHelper", "Failure creating Notification Channel", t);
            }
        }

        // All entries are copied as string extras, the form in which the CleverTap SDK checks and
        // renders a push.
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : message.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }

        // Messages not sent by CleverTap are ignored here entirely.
        if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
            //filter
            String type = message.get("type");
            // A missing or empty "type" is shown without any preference filtering.
            if (TextUtils.isEmpty(type)) {
                CleverTapAPI.createNotification(context, extras);
            } else {
                switch (type) {
                    // Unlike "add_course" in dispatchNotification, "new_course" is also blocked
                    // for pro users.
                    case "new_course":
                        if (!PrefsUtils.isCourseAddEnabled())
                            return; //don't proceed if course add channel is OFF

                        if (PrefsUtils.isPro()) //don't proceed if user has already purchased
                            return;

                        CleverTapAPI.createNotification(context, extras);
                        break;
                    case "app_update":
                        if (!PrefsUtils.isUpdateEnabled()) //don't proceed if update channel is OFF
                            return;

                        CleverTapAPI.createNotification(context, extras);
                        break;
                    case "discount":
                        if (!PrefsUtils.isDiscountEnabled()) //don't proceed if discount channel is OFF
                            return;

                        if (PrefsUtils.isPro()) //don't proceed if user has already purchased
                            return;

                        CleverTapAPI.createNotification(context, extras);
                        break;
                    case "reminder":
                        // The retention preference counts as on when unset.
                        boolean retention = PrefsUtils.getSharedPreferences().getBoolean("retention", true);
                        if (!retention) //don't proceed if retention channel is off
                            return;

                        if (PrefsUtils.isPro()) //don't proceed if user has already purchased
                            return;

                        CleverTapAPI.createNotification(context, extras);
                        break;
                    default:
                        // Unknown types are shown without filtering.
                        CleverTapAPI.createNotification(context, extras);
                        break;
                }
            }
        }
    }
}
