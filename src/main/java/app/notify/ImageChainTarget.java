/*
 * Starts the large-icon chain: four Glide loads that end with LargeIconTarget posting the
 * notification. When a load finishes or fails, each target starts the next load and passes itself
 * in as parent, so later steps reach these fields through parent hops. The first and third bitmaps
 * are not used. The second and fourth are set as the builder's large icon, so the fourth replaces
 * the second when it loads. The builder is shared and changed in place along the chain.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageChainTarget extends CustomTarget<Bitmap> {

    public final Context context;
    /**
     * Loaded by the second step. NotificationLoadTask fills it with its own title string.
     */
    public final String imageUrl;
    public final NotificationCompat.Builder builder;
    /**
     * Loaded by the third and fourth steps. NotificationLoadTask fills it with its own text
     * string.
     */
    public final String title;
    /**
     * Passed to dispatch as the text. It holds the task's subText.
     */
    public final String text;
    public final int notificationId;
    public final NotificationManager notificationManager;
    public final int flags;
    public final long timestamp;

    public ImageChainTarget(Context context, String imageUrl, NotificationCompat.Builder builder, String title, String text,
                     int notificationId, NotificationManager notificationManager, int flags, long timestamp) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.builder = builder;
        this.title = title;
        this.text = text;
        this.notificationId = notificationId;
        this.notificationManager = notificationManager;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // This bitmap is not kept. Its arrival only means the first load has finished.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new LargeIconFinalTarget(this));

    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new LargeIconFinalTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
