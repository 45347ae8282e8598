/*
 * Runnable that starts the large-icon chain: run() issues the first Glide load, of imageUrl, into
 * a LargeIconLoadTarget built from this task's values, and the targets that follow set the large
 * icon and post the notification. The task keeps no state beyond these final values and does
 * nothing more once the first load is handed off.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

public final class NotificationImageTask implements Runnable {
    public final Context context;
    public final NotificationCompat.Builder builder;
    public final String contentText;
    public final String imageUrl;
    public final NotificationManager manager;
    public final int notificationId;
    public final int requestCode;
    public final String subText;
    public final long timestamp;
    public final String title;

    public NotificationImageTask(int notificationId, int requestCode, long timestamp, NotificationManager manager, Context context, NotificationCompat.Builder builder, String imageUrl, String title, String contentText, String subText) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.builder = builder;
        this.contentText = contentText;
        this.subText = subText;
        this.notificationId = notificationId;
        this.manager = manager;
        this.requestCode = requestCode;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Binding Glide to the application context keeps the chain from being tied to the
        // lifecycle of an activity.
        Context applicationContext = this.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new LargeIconLoadTarget(this.context, this.title, this.builder, this.contentText, this.subText, this.notificationId, this.manager, this.requestCode, this.timestamp));
    }
}
