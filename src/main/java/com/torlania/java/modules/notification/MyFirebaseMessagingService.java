package com.torlania.java.modules.notification;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.room.rxjava3.MultiScreenCallback;
import app.notify.NotificationHelper;

/**
 * Push messages. Data messages go through NotificationHelper.handlePushMessage, which filters them
 * by the notification settings. A new token is fetched and handled by MultiScreenCallback: the app subscribes to
 * TOPICS, stores the token ("fcm.token") and registers it with the push client.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /** The topics every installation listens to. */
    public static final String[] TOPICS = {"all"};

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiScreenCallback(this, 0));
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (!remoteMessage.getData().isEmpty()) {
            NotificationHelper.handlePushMessage(getApplicationContext(), remoteMessage.getData());
        }
    }
}
