/*
 * Runnable that starts the large-icon image chain on the given builder. The chain begins by
 * loading imageUrl and ends in LargeIconTarget, which dispatches the notification.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;


import com.bumptech.glide.Glide;

public final class NotificationLoadTask implements Runnable {


    public final String subText, title, text;
    public final String imageUrl;
    public final int notificationId, flags;
    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder builder;
    public final Context context;
    public final long timestamp;

    /**
     * The constructor only stores values. No load starts until run().
     */
    public NotificationLoadTask(Context context, String imageUrl, String title, NotificationCompat.Builder builder, String text,
                         String subText, int notificationId, NotificationManager notificationManager, int flags, long timestamp) {

        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.builder = builder;
        this.text = text;
        this.subText = subText;
        this.notificationId = notificationId;
        this.notificationManager = notificationManager;
        this.flags = flags;
        this.timestamp = timestamp;
    }


    @Override
    final public void run() {

        // Arguments shift here. title goes in as ImageChainTarget's imageUrl, text as its title
        // and subText as its text. run() must be on the main thread for Glide's into().
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new ImageChainTarget(context, title, builder, text, subText, notificationId, notificationManager, flags, timestamp));

    }


}
