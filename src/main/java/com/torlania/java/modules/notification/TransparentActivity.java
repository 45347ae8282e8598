package com.torlania.java.modules.notification;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.model.CallbackAdapter;
import app.notify.NotificationHelper;

/**
 * A screen without a view. Started by a local-time alarm ("action" = "notification", "key") while
 * push is verified but switched off, it shows that stored notification. Otherwise it fetches the
 * remote "n_hack_data" notification, which CallbackAdapter shows or schedules.
 */
public class TransparentActivity extends Activity {
    public static final int requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("notification".equals(getIntent().getStringExtra("action"))) {
            NotificationHelper.showStoredNotification(getApplicationContext(), getIntent().getIntExtra("key", 0));
            finish();
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetch(0)
                .addOnSuccessListener(new CallbackAdapter(this, remoteConfig, requestCode))
                .addOnCompleteListener(task -> finish());
    }
}
