/*
 * First step of the RemoteViews image chain and the holder of every value it needs; later targets
 * reach these fields through parent links. Its loaded bitmap becomes the ivBg image of
 * remoteViews, and then it loads imageUrl into a BackgroundTarget. A failed load leaves ivBg unset
 * but still continues, so the chain can still reach the posting step in BackgroundIconTarget.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class RemoteViewsTarget extends CustomTarget<Bitmap> {
    public final RemoteViews bigRemoteViews;
    public final NotificationCompat.Builder builder;
    public final Context context;
    public final String contentText;
    public final String imageUrl;
    public final NotificationManager manager;
    public final int notificationId;
    public final RemoteViews remoteViews;
    public final int requestCode;
    public final String title;
    public final long timestamp;

    public RemoteViewsTarget(RemoteViews remoteViews, Context context, String imageUrl, RemoteViews bigRemoteViews, String title, String contentText, int notificationId, NotificationManager manager, int requestCode, NotificationCompat.Builder builder, long timestamp) {
        this.remoteViews = remoteViews;
        this.context = context;
        this.imageUrl = imageUrl;
        this.bigRemoteViews = bigRemoteViews;
        this.title = title;
        this.contentText = contentText;
        this.notificationId = notificationId;
        this.manager = manager;
        this.requestCode = requestCode;
        this.builder = builder;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Only remoteViews gets this bitmap; BackgroundTarget sets ivBg on bigRemoteViews from its
        // own load.
        this.remoteViews.setImageViewBitmap(R.id.ivBg, bitmap);
        Context applicationContext = this.context.getApplicationContext();
        // The application context keeps the request independent of any activity, and the new
        // target is given this object so that it can read these fields.
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new BackgroundTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Context applicationContext = this.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new BackgroundTarget(this));
    }

    /**
     * Nothing happens on clear; the chain moves on only through the ready and failed callbacks.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
