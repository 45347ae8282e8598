/*
 * Runnable that starts the RemoteViews notification chain: run() loads imageUrl into a
 * RemoteViewsTarget that carries both RemoteViews, the builder and the notification values. That
 * target and the three that follow each fill one image slot, in this order: ivBg of remoteViews,
 * ivBg of bigRemoteViews, ivIcon of remoteViews, ivIcon of bigRemoteViews. The last one then posts
 * the notification. Each step starts the next from both its success and its failure callback.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

public final class RemoteNotificationImageTask implements Runnable {
    public final RemoteViews bigRemoteViews;
    public final NotificationCompat.Builder builder;
    public final Context context;
    public final String contentText;
    public final String imageUrl;
    public final NotificationManager manager;
    public final int notificationId;
    public final RemoteViews remoteViews;
    public final int requestCode;
    public final String subText;
    public final long timestamp;
    public final String title;

    public RemoteNotificationImageTask(int notificationId, int requestCode, long timestamp, NotificationManager manager, Context context, RemoteViews remoteViews, RemoteViews bigRemoteViews, NotificationCompat.Builder builder, String imageUrl, String title, String contentText, String subText) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.remoteViews = remoteViews;
        this.title = title;
        this.bigRemoteViews = bigRemoteViews;
        this.contentText = contentText;
        this.subText = subText;
        this.notificationId = notificationId;
        this.manager = manager;
        this.requestCode = requestCode;
        this.builder = builder;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Context applicationContext = this.context.getApplicationContext();
        // Both RemoteViews objects are passed by reference, so bitmaps set by later steps land on
        // the same instances this task was given.
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new RemoteViewsTarget(this.remoteViews, this.context, this.title, this.bigRemoteViews, this.contentText, this.subText, this.notificationId, this.manager, this.requestCode, this.builder, this.timestamp));
    }
}
