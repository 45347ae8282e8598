/*
 * Builds, gates, schedules and posts the app's local and push notifications. Push payloads pass
 * through handlePushMessage, which gates them by type and by preference flags before the analytics
 * tracker renders them. JSON messages are either stored in Realm and given an alarm
 * (scheduleNotification, scheduleAlarm), or shown now (showNotificationFromJson, then
 * showCustomNotification). Shared state is the default preferences store: opt-in flags, the
 * premium state, the last posted "notificationId", the discount-pending flag and the retention
 * "count". Every tap or dismissal routes back through pending broadcasts built by
 * createClickIntent and createSwipeIntent.
 */
package app.notification;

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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.signup.UserSession;

import app.compiler.CallbackDispatcher;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.notification.BootBroadcastReceiver;
import com.torlania.java.modules.notification.LocaltimeNotificationBroadcastReceiver;
import com.torlania.java.modules.notification.NotificationClickListener;
import com.torlania.java.modules.notification.NotificationSwipeListener;
import com.torlania.java.modules.notification.TransparentActivity;

import push.PushChannelHelper;
import faq.FaqListener;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.Map;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import analytics.ChannelCreationTask;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stateless holder of static helpers. Each call reads the system services and preferences again,
 * so callers may invoke any method in any order once preferences are readable.
 */
public final class NotificationHelper {

    /**
     * Picks the opt-in flag that matches the type and hands the notification to postIfDue only
     * when that flag allows it. Missing flags count as enabled, because every getBoolean here
     * defaults to true, except "discount.trigger", which defaults to false. Types not listed fall
     * to the general flag and the premium check.
     */
    public static void showByType(String type,
                                   int key,
                                   NotificationManager manager,
                                   int notificationId,
                                   Notification notification,
                                   long showTime) {

        switch (type) {
            case "update": {
                final boolean isUpdateEnabled = PrefsUtils.getPrefs()
                        .getBoolean("is.notification.update.enabled", true);
                if (isUpdateEnabled) {
                    postIfDue(
                            key, manager, notificationId, notification, showTime, false);
                }
                break;
            }

            // Coupon triggers need the general flag on, a non-premium user, and a discount that
            // has not yet been triggered. This is the only branch that passes isDiscount=true, so
            // only it can set the discount-pending flag after posting.
            case "trigger_coupon_code": {
                final boolean isNotiEnabledTrigger = PrefsUtils.getPrefs()
                        .getBoolean("is.notification.enabled", true);
                if (isNotiEnabledTrigger
                        && !PrefsUtils.isPremium()
                        && !PrefsUtils.getPrefs().getBoolean("discount.trigger", false)) {
                    postIfDue(
                            key, manager, notificationId, notification, showTime, true);
                }
                break;
            }

            case "add_course": {
                final boolean isNewCourseNoti = PrefsUtils.getPrefs()
                        .getBoolean("newCourseNoti", true);
                if (isNewCourseNoti) {
                    postIfDue(
                            key, manager, notificationId, notification, showTime, false);
                }
                break;
            }

            // Any other type, for example "offer_oilt", is shown only to non-premium users who
            // have not turned off the general notification flag.
            default: {
                final boolean isNotiEnabled = PrefsUtils.getPrefs()
                        .getBoolean("is.notification.enabled", true);
                if (isNotiEnabled && !PrefsUtils.isPremium()) {
                    postIfDue(
                            key, manager, notificationId, notification, showTime, false);
                }
                break;
            }
        }
    }

    /**
     * Renders an incoming push data map. The first step makes sure a notification channel exists
     * for the campaign id, and the second decides by type whether the tracker should build and
     * post the notification.
     */
    public static void handlePushMessage(Context context, Map<String, String> data) {
        final String messageCid = data.get("wzrk_cid");
        // Falls back to the first non-null entry of the static instances map when getInstance
        // gives null. The loop breaks at the first hit, so which account is used depends on the
        // map's iteration order.
        AnalyticsTracker instance = AnalyticsTracker.getInstance(context, null);
        if (instance == null && AnalyticsTracker.instances != null && !AnalyticsTracker.instances.isEmpty()) {
            for (final String accountId : AnalyticsTracker.instances.keySet()) {
                instance = AnalyticsTracker.instances.get(accountId);
                if (instance != null) {
                    break;
                }
            }
        }

        if (instance == null) {
            AppLogger.logInfo("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel");
        } else {
            try {
                // Channel creation is queued on the tracker's background task, and only on API 26
                // and above, where notification channels exist. Any Throwable, including one
                // thrown while queuing, is reported through the tracker's own logger instead of
                // stopping the push.
                if (Build.VERSION.SDK_INT >= 26) {
                    PushChannelHelper.forAccount(instance.config.accountId).backgroundTask()
                            .execute("createNotificationChannel", new ChannelCreationTask(context, messageCid, instance));
                }
            } catch (Throwable t) {
                instance.getLogger().alert(instance.getAccountId(), "Failure creating Notification Channel", t);
            }
        }

        // Copies every entry into a Bundle because the tracker's parse and createNotification
        // calls take a Bundle, not a Map. Values stay as strings.
        final Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }

        // Payloads the tracker does not flag as shouldShow are dropped here, before any preference
        // check.
        if (AnalyticsTracker.parse(extras).shouldShow) {
            final String type = data.get("type");
            // A missing or empty "type" bypasses every preference gate and is rendered straight
            // away. The early return also keeps a null out of the string switch below.
            if (TextUtils.isEmpty(type)) {
                AnalyticsTracker.createNotification(context, extras);
                return;
            }

            // Push type names differ from the local ones ("app_update" and "new_course" here,
            // "update" and "add_course" in showByType). Unlike showByType, a new-course push also
            // requires a non-premium user.
            switch (type) {
                case "app_update":
                    final boolean isUpdateEnabled = PrefsUtils.getPrefs()
                            .getBoolean("is.notification.update.enabled", true);
                    if (isUpdateEnabled) {
                        AnalyticsTracker.createNotification(context, extras);
                    }
                    break;

                case "new_course":
                    final boolean isNewCourseNoti = PrefsUtils.getPrefs()
                            .getBoolean("newCourseNoti", true);
                    if (isNewCourseNoti && !PrefsUtils.isPremium()) {
                        AnalyticsTracker.createNotification(context, extras);
                    }
                    break;

                case "discount":
                    final boolean isNotiEnabled = PrefsUtils.getPrefs()
                            .getBoolean("is.notification.enabled", true);
                    if (isNotiEnabled && !PrefsUtils.isPremium()) {
                        AnalyticsTracker.createNotification(context, extras);
                    }
                    break;

                case "reminder":
                    final boolean isRetentionEnabled = PrefsUtils.getPrefs()
                            .getBoolean("retention", true);
                    if (isRetentionEnabled && !PrefsUtils.isPremium()) {
                        AnalyticsTracker.createNotification(context, extras);
                    }
                    break;

                // Unrecognised push types are always rendered, with no preference or premium
                // check.
                default:
                    AnalyticsTracker.createNotification(context, extras);
                    break;
            }
        }
    }

    /**
     * Click intents use the key as request code, so notifications of the same action with
     * different keys keep separate pending intents. With FLAG_UPDATE_CURRENT, a later call
     * overwrites the extras only for the same action and key.
     */
    public static PendingIntent createClickIntent(Context context, String action, int key, @Nullable Bundle bundle) {
        Intent clickIntent = new Intent(context, NotificationClickListener.class);
        clickIntent.setAction(action);
        // The caller's bundle is mutated, not copied. After this call it holds "key", which
        // matters when the same bundle is later reused for a swipe intent.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("key", key);
        clickIntent.putExtras(bundle);
        // SDK_INT > R means API 31 and up, where every PendingIntent must state its mutability.
        // Older releases get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return PendingIntent.getBroadcast(context, key, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, key, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Swipe intents use request code 0 and are told apart by action only. A null bundle adds no
     * extras, and no "key" is added here.
     */
    public static PendingIntent createSwipeIntent(Context context, String action, @Nullable Bundle bundle) {
        Intent clickIntent = new Intent(context, NotificationSwipeListener.class);
        clickIntent.setAction(action);
        // With request code 0, two swipe intents with the same action share one PendingIntent, so
        // the later call's extras replace the earlier ones.
        if (bundle != null) {
            clickIntent.putExtras(bundle);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public static void showNotificationFromJson(final Context context, String message) throws Exception {
        // Throws JSONException, declared through the broader Exception, when the message is not
        // valid JSON or has no "type".
        final JSONObject messageJson = new JSONObject(message);
        final String type = messageJson.getString("type");
        // The discount-pending flag is cleared for every message, including types that match no
        // case and so show nothing.
        PrefsUtils.setDiscountPending(false);
        switch (type) {
            case "offer_oilt":
            case "coupon_code_v2":
            case "offer_oilt_1":
            case "offer_oilt_2":
            case "trigger_coupon_code":
            case "premium_sale":
            case "offer_dynamic_1":
            case "offer_oilt_interaction":
                showCustomNotification(context, messageJson, "Discounts", type);
                break;
            case "update":
                showCustomNotification(context, messageJson, "update", type);
                break;
            case "add_course":
                showCustomNotification(context, messageJson, "add_course", type);
                break;
            // Subscription-restore notices use their own channel and a fixed notification id of
            // 7999, so a new one replaces the previous one. The JSON "key" is used only as the
            // request code of the click intents.
            case "SUBSCRIPTION_RESTARTED": {
                Log.e("l", "Subscription restore Notification ");
                int notificationId = messageJson.getInt("key");
                String notificationType = messageJson.getString("type");
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("SUBSCRIPTION_RESTARTED", "Subscription Restore", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                RemoteViews remoteViewsExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_restore_subscription);
                // The row and the button get separate but identical PendingIntents. Because action
                // and request code match, the system hands back the same PendingIntent both times.
                remoteViewsExpanded.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, notificationType, notificationId, null));
                remoteViewsExpanded.setOnClickPendingIntent(R.id.btnOpenLink, createClickIntent(context, notificationType, notificationId, null));

                RemoteViews remoteViewsCollapse = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_restore_subscription);

                final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "SUBSCRIPTION_RESTARTED")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText("")
                        .setCustomBigContentView(remoteViewsExpanded)
                        .setContent(remoteViewsCollapse)
                        .setCustomContentView(remoteViewsCollapse)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                notificationManager.notify(7999, notificationBuilder.build());
                break;
            }
        }
    }

    /**
     * Sets a one-shot wakeup alarm that later broadcasts to the local-time receiver with the
     * request code as "key". Scheduling the same code again replaces the earlier alarm, because
     * the matching PendingIntent is updated in place.
     */
    public static void scheduleAlarm(Context context, int intentRequestCode, long showTime) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, LocaltimeNotificationBroadcastReceiver.class);
        alarmIntent.putExtra("key", intentRequestCode);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getBroadcast(context, intentRequestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, intentRequestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // showTime is in epoch seconds while RTC_WAKEUP expects epoch milliseconds. For example,
        // showTime 90 becomes 90000 ms. A time already past fires almost at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, showTime * 1000, pendingIntent);
        // Turns the boot receiver on without killing the app. The code keeps no record of how many
        // alarms are pending, so the receiver stays enabled after they fire.
        ComponentName receiver = new ComponentName(context, BootBroadcastReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Persists the raw message keyed by its "key" and then sets an alarm for its "show_time". The
     * stored JSON is what showStoredNotification later reads back by the same key.
     */
    public static void scheduleNotification(Context context, String message) throws JSONException {
        JSONObject messageJson = new JSONObject(message);
        String type = messageJson.getString("type");
        int key = messageJson.getInt("key");
        // The payload sits in a nested object named after the type, for example
        // {"type":"update","key":5,"update":{...}}. If it is missing, a JSONException is thrown
        // before anything is stored.
        JSONObject jsonObject = messageJson.getJSONObject(type);
        // optLong returns 0 when "show_time" is absent, which turns into an alarm at epoch 0. That
        // time is in the past, so the alarm fires right away.
        long time = jsonObject.optLong("show_time");
        final ModelNotification modelNotification = new ModelNotification();
        modelNotification.setKey(key);
        modelNotification.setShowTime(time);
        modelNotification.setMessage(message);
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .allowQueriesOnUiThread(true)
                .build();
        // try-with-resources closes this Realm instance once the write transaction returns, before
        // any alarm is set.
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            realm.executeTransaction(new FaqListener(6, modelNotification));
        }
        // When "pushverify" is off, or both flags are on, the broadcast alarm is used. Only
        // "pushverify" on with "pushenable" off sends the alarm to the activity instead.
        final boolean isNewNow = PrefsUtils.getPrefs().getBoolean("pushverify", false);
        if (isNewNow) {
            final boolean isPushEnabled = PrefsUtils.getPrefs().getBoolean("pushenable", false);
            if (isPushEnabled) {
                scheduleAlarm(context, key, time);
            } else {
                // The alarm opens a transparent activity instead of the broadcast receiver
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent alarmIntent = new Intent(context, TransparentActivity.class);
                alarmIntent.putExtra("action", "notification");
                alarmIntent.putExtra("key", key);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    pendingIntent = PendingIntent.getActivity(context, key, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, key, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // Uses the same seconds-to-milliseconds conversion as scheduleAlarm, but the boot
                // receiver is not enabled on this path.
                alarmManager.set(AlarmManager.RTC_WAKEUP, time * 1000, pendingIntent);
            }
        } else {
            scheduleAlarm(context, key, time);
        }
    }

    /**
     * Reads display fields from the nested object under the type and creates or refreshes the
     * channel. It then builds either custom RemoteViews or a standard big-text notification and
     * hands the builder to an image task on the main thread. This method itself never calls
     * notify.
     */
    public static void showCustomNotification(Context context, JSONObject messageJson, String channelId, String type) throws JSONException {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every channel id passed here gets the same user-visible channel name. Re-creating an
            // existing channel is allowed and is how the channel is refreshed.
            NotificationChannel channel = new NotificationChannel(channelId, "New course is added", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        final int notificationId = messageJson.getInt("key");
        // A missing "version" reads as 0, so an "update" payload without one is always skipped by
        // the check below.
        final int version = messageJson.getJSONObject(type).optInt("version");
        // Update notices are only shown when the advertised version is newer than this build (58)
        if (type.equals("update") && 58 >= version) {
            return;
        }

        // When the "name" flag is true and a user is logged in, p_message is formatted with the
        // first word of the user's name, for example "Hi %s" with "Ana Lee" gives "Hi Ana".
        // Otherwise the plain "message" is kept.
        final boolean isClickListener = messageJson.getJSONObject(type).optBoolean("name");
        final String p_message = messageJson.getJSONObject(type).optString("p_message");
        final String title = messageJson.getJSONObject(type).optString("title", context.getString(R.string.app_name));
        String message = messageJson.getJSONObject(type).optString("message");
        String messageColor = messageJson.getJSONObject(type).optString("message_color");
        String imageBigBg = messageJson.getJSONObject(type).optString("image_big_bg");
        String imageSmallBg = messageJson.getJSONObject(type).optString("image_small_bg");
        String imageIcon = messageJson.getJSONObject(type).optString("image_icon");
        String buttonText = messageJson.getJSONObject(type).optString("button_text");
        String buttonTextColor = messageJson.getJSONObject(type).optString("button_text_color");
        String buttonColorBg = messageJson.getJSONObject(type).optString("button_color_bg");
        long expireTime = messageJson.getJSONObject(type).optLong("expire_time");
        int priority = messageJson.getJSONObject(type).optInt("priority");
        String urlString = messageJson.getJSONObject(type).optString("url");
        String couponString = messageJson.getJSONObject(type).optString("code");
        int addedLang = messageJson.getJSONObject(type).optInt("language");

        final boolean useCustomView = messageJson.getJSONObject(type).optBoolean("custom_view");
        if (isClickListener) {
            if (UserSession.getInstance().isLoggedIn()) {
                message = String.format(p_message, UserSession.getInstance().getLoginData().getName().split(" ")[0]);
            }
        }

        // Only three types carry extras. For the rest the bundle stays null, so the click intent
        // holds only "key" and the swipe intent holds no extras.
        Bundle bundle = null;
        switch (type) {
            case "update":
                bundle = new Bundle();
                bundle.putInt("key", notificationId);
                bundle.putString("url", urlString);
                break;

            case "add_course":
                bundle = new Bundle();
                bundle.putInt("languageId", addedLang);
                bundle.putInt("added", addedLang);
                break;

            case "coupon_code_v2":
                bundle = new Bundle();
                bundle.putString("code", couponString);

                break;
        }
        // The custom-view path fills two layouts: the expanded one carries the action button, and
        // the collapsed one carries only the message text.
        if (useCustomView) {
            RemoteViews remoteViewsExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_common);
            remoteViewsExpanded.setTextViewText(R.id.tvMsg, Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            remoteViewsExpanded.setTextViewText(R.id.btnAction, buttonText);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.btnAction, createClickIntent(context, type, notificationId, null));

            RemoteViews remoteViewsCollapse = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_common);
            remoteViewsCollapse.setTextViewText(R.id.tvMsg, Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));

            // Color.parseColor throws IllegalArgumentException for an empty or malformed string,
            // so any non-"add_course" custom view needs all three color fields. "add_course" skips
            // the colors and shows the "new" badge instead.
            if (type.equals("add_course")) {
                remoteViewsExpanded.setViewVisibility(R.id.tvNew, View.VISIBLE);
            } else {
                remoteViewsExpanded.setInt(R.id.btnAction, "setBackgroundColor", Color.parseColor(buttonColorBg));
                remoteViewsExpanded.setInt(R.id.btnAction, "setTextColor", Color.parseColor(buttonTextColor));
                remoteViewsExpanded.setTextColor(R.id.tvMsg, Color.parseColor(messageColor));
                remoteViewsCollapse.setTextColor(R.id.tvMsg, Color.parseColor(messageColor));
            }

            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText("")
                    .setCustomBigContentView(remoteViewsExpanded)
                    .setContent(remoteViewsCollapse)
                    .setCustomContentView(remoteViewsCollapse)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(priority)
                    .setAutoCancel(true)
                    .setContentIntent(createClickIntent(context, type, notificationId, bundle))
                    .setDeleteIntent(createSwipeIntent(context, type, bundle));

            // The builder, both layouts, the image URLs and the expiry all go to the task. The
            // notification id is passed twice.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new RemoteNotificationImageTask(notificationId, notificationId, expireTime, notificationManager, context, remoteViewsExpanded, remoteViewsCollapse, notificationBuilder, imageBigBg, imageSmallBg, imageIcon, type));
        } else {
            // The standard path adds the button as a notification action. It uses the same click
            // intent as the body tap, since action, key and extras are identical.
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY))
                    .setContentText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
                    .addAction(android.R.drawable.ic_menu_view, buttonText, createClickIntent(context, type, notificationId, bundle))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(priority)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)))
                    .setAutoCancel(true)
                    .setContentIntent(createClickIntent(context, type, notificationId, bundle))
                    .setDeleteIntent(createSwipeIntent(context, type, bundle))
                    .setColor(ContextCompat.getColor(context, R.color.colorBlueNotification));

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new NotificationImageTask(notificationId, notificationId, expireTime, notificationManager, context, notificationBuilder, imageBigBg, imageSmallBg, imageIcon, type));
        }
    }

    /**
     * Shows a fixed payment-failure notice with id 6999 on its own channel. The same number is the
     * click request code, so repeat calls replace both the notification and its intents.
     */
    public static void showPaymentFailedNotification(final Context context) {
        Log.e("l", "Get Pro Url Notification ");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("payment_fail", "Payment Failed", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        RemoteViews remoteViewsExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_purchase_fail);
        remoteViewsExpanded.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, "payment_fail", 6999, null));
        remoteViewsExpanded.setOnClickPendingIntent(R.id.btnOpenLink, createClickIntent(context, "payment_fail", 6999, null));

        RemoteViews remoteViewsCollapse = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_purchase_fail);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "payment_fail")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("")
                .setCustomBigContentView(remoteViewsExpanded)
                .setContent(remoteViewsCollapse)
                .setCustomContentView(remoteViewsCollapse)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationManager.notify(6999, notificationBuilder.build());
    }

    /**
     * Posts the notification only when showTime is still later than the current time in seconds
     * and the stored last key allows it. It records the key after posting so the same key is not
     * posted twice in a row.
     */
    public static void postIfDue(final int key,
                                  final NotificationManager manager,
                                  final int notificationId,
                                  final Notification notification,
                                  final long showTime,
                                  final boolean isDiscount) {
        // showTime and currentTimeSeconds are both in seconds. A showTime equal to or earlier than
        // now posts nothing and changes no state.
        if (showTime > AppUtils.currentTimeSeconds()) {
            // Remote Config's getLong is narrowed to int, so values beyond the int range wrap. An
            // unset key reads as 0, which equals the default stored key of 0 and so blocks every
            // post until a key has been stored.
            final int nHackKey = (int) FirebaseRemoteConfig.getInstance().getLong("n_hack_key");
            final int prefsKey = PrefsUtils.getPrefs().getInt("notificationId", 0);
            // Post only if the last shown key is not the blocked one and differs from this key
            final boolean canPostNotification = (prefsKey != nHackKey) && (key != prefsKey);
            if (canPostNotification) {
                // With prefsKey 7, nHackKey 3 and key 9, the check passes: 9 is posted and becomes
                // the stored key. A second call with key 9 is then refused because key equals
                // prefsKey.
                manager.notify(notificationId, notification);
                PrefsUtils.getPrefs().edit()
                        .putInt("notificationId", key)
                        .apply();
                // Sets the pending flag only after a successful post, so a refused discount leaves
                // the flag as it was.
                if (isDiscount) {
                    PrefsUtils.setDiscountPending(true);
                }
            }
        }
    }

    /**
     * Looks up the stored message whose "key" equals the alarm's request code, shows it through
     * showNotificationFromJson, and then runs a second transaction with the same model.
     */
    public static void showStoredNotification(int intentRequestCode, Context context) {
        final ModelNotification modelNotification;
        final RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .allowQueriesOnUiThread(true)
                .build();
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            realm.beginTransaction();
            RealmQuery<ModelNotification> query = realm.where(ModelNotification.class);
            query.equalTo("key", intentRequestCode);
            final ModelNotification result = query.findFirst();
            if (result != null) {
                // copyFromRealm detaches the object, so it can still be read after the try block
                // closes this Realm instance.
                modelNotification = realm.copyFromRealm(result);
            } else {
                modelNotification = null;
            }
        }

        // Any exception while parsing or showing is printed and not rethrown, so the second
        // transaction below still runs.
        try {
            showNotificationFromJson(context, modelNotification.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            realm.executeTransaction(new CallbackDispatcher(4, modelNotification));
        }
    }

    /**
     * Posts the resume-course reminder under the fixed id 5999. The message is built from the
     * user's name and the bundle's "language" and "currTitle", and the same bundle becomes the
     * click extras.
     */
    public static void showRetentionNotification(final Context context, final Bundle bundle) {
        int notificationId = 5999;
        Log.e("l", "Retention Notification " + PrefsUtils.getPrefs().getInt("count", 3));
        // The counter starts at 3 when absent and goes down by one on every call with no lower
        // bound. For example, the first call stores 2 and the fourth stores -1.
        int count = PrefsUtils.getPrefs().getInt("count", 3);
        PrefsUtils.getPrefs().edit().putInt("count", count - 1).apply();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("resume_course", "Resume ongoing courses", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The name stays empty when there is no login data or the name is empty, so the format
        // still gets a value for its first argument.
        String name = "";
        if (UserSession.getInstance().getLoginData() != null && !TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName())) {
            name = UserSession.getInstance().getLoginData().getName();
        }

        String message = String.format(context.getString(R.string.resume_topic), name, bundle.getString("language"), bundle.getString("currTitle"));

        RemoteViews remoteViewsExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_resume_course);
        remoteViewsExpanded.setTextViewText(R.id.tvMsg, message);
        remoteViewsExpanded.setTextViewText(R.id.btnAction, "RESUME");

        remoteViewsExpanded.setImageViewResource(R.id.ivIcon, R.drawable.ic_retention_robot);
        // Only the expanded layout's root is clickable. createClickIntent adds "key" 5999 to the
        // caller's bundle.
        remoteViewsExpanded.setOnClickPendingIntent(R.id.llMain, createClickIntent(context, "resume_course", notificationId, bundle));

        RemoteViews remoteViewsCollapse = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_resume_course);
        remoteViewsCollapse.setTextViewText(R.id.tvMsg, message);
        remoteViewsCollapse.setImageViewResource(R.id.ivIcon, R.drawable.ic_retention_robot);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "resume_course")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("")
                .setCustomBigContentView(remoteViewsExpanded)
                .setContent(remoteViewsCollapse)
                .setCustomContentView(remoteViewsCollapse)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Reusing id 5999 replaces any retention notice still on screen instead of stacking a new
        // one.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
