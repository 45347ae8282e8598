package com.torlania.java.modules.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlania.java.models.notification.ModelNotification;

import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationHelper;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Alarms do not survive a restart: after boot every stored local-time notification gets its alarm
 * again (one whose time has passed fires at once). NotificationHelper enables this receiver when
 * it first schedules one.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        List<ModelNotification> stored = new ArrayList<>();
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        try (Realm realm = Realm.getInstance(configBuilder.build())) {
            stored.addAll(realm.copyFromRealm(realm.where(ModelNotification.class).findAll()));
        }
        for (ModelNotification notification : stored) {
            NotificationHelper.scheduleAlarm(context, notification.getKey(), notification.getShowTime());
        }
    }
}
