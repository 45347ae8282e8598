/*
 * Runnable that starts the remote-views image chain for a custom notification. The chain runs
 * NotificationTarget, then ExpandedBackgroundTarget, then BackgroundTarget, then IconTarget, which
 * dispatches. The task only copies its arguments and starts the first Glide load. Each target then
 * starts the next one from its own callback.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;


import com.bumptech.glide.Glide;

public final class NotificationImageTask implements Runnable {

    public final RemoteViews expandedViews;
    public final String contentTitle, imageUrl, subText;
    public final RemoteViews collapsedViews;
    public final String contentText;
    public final int notificationId, flags;
    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder builder;
    public final Context context;
    public final long timestamp;


    /**
     * Arguments are reordered when passed on. contentTitle becomes NotificationTarget.imageUrl,
     * contentText becomes its title and subText becomes its text. contentTitle and contentText are
     * therefore loaded as images by later steps.
     */
    public NotificationImageTask(Context context, String imageUrl, RemoteViews expandedViews, String contentTitle, RemoteViews collapsedViews, String contentText,
                          String subText, int notificationId, NotificationManager notificationManager, int flags, NotificationCompat.Builder builder, long timestamp) {

        this.context = context;
        this.imageUrl = imageUrl;
        this.expandedViews = expandedViews;
        this.contentTitle = contentTitle;
        this.collapsedViews = collapsedViews;
        this.contentText = contentText;
        this.subText = subText;
        this.notificationId = notificationId;
        this.notificationManager = notificationManager;
        this.flags = flags;
        this.builder = builder;
        this.timestamp = timestamp;
    }


    @Override
    final public void run() {

        // Glide's into() has to be called on the main thread, so this task must run there. The
        // bitmap from imageUrl fills the expanded views' background.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new NotificationTarget(expandedViews, context, contentTitle, collapsedViews, contentText, subText, notificationId, notificationManager, flags, builder, timestamp));

    }


}
