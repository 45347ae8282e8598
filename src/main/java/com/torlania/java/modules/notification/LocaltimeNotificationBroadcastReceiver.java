package com.torlania.java.modules.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.NotificationHelper;

/**
 * The alarm of a notification scheduled for its local show time: shows the stored notification of
 * the "key" extra (and removes the record).
 */
public class LocaltimeNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper.showStoredNotification(context, intent.getIntExtra("key", 0));
    }
}
