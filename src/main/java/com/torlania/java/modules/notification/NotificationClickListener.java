package com.torlania.java.modules.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.torlania.java.modules.home.MainActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * A tap on one of the app's notifications (the intent's action is the notification type, the
 * extras its bundle with "key"). The notification goes away; an update opens its store link, the
 * payment-failed notification the pro screen, and every other type opens the app with the bundle,
 * so that MainActivity can open the added or resumed course.
 */
public class NotificationClickListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        NotificationManagerCompat.from(context).cancel(extras.getInt("key"));
        String type = intent.getAction() != null ? intent.getAction() : "";

        Intent open;
        if (type.equals("update")) {
            String url = extras.getString("url");
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(TextUtils.isEmpty(url) ? context.getString(R.string.url_play_store_ph) : url));
        } else if (type.equals("payment_fail")) {
            // MainActivity opens the pro screen for a launch path containing "ph_pro_screen".
            open = new Intent(context, MainActivity.class);
            open.setData(Uri.parse("app://" + context.getPackageName() + "/ph_pro_screen"));
        } else {
            open = new Intent(context, MainActivity.class);
            open.putExtras(extras);
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(open);
    }
}
