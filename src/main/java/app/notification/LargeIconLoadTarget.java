/*
 * First step of the large-icon chain, which runs four Glide loads one after another and posts the
 * notification from the last one. This target holds every value the chain needs, and the later
 * targets reach it through their parent fields. Its own bitmap is not used: whether the load
 * succeeds or fails, it starts a load of imageUrl into a LargeIconFallbackTarget.
 */
package app.notification;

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

public final class LargeIconLoadTarget extends CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final Context context;
    public final String contentText;
    public final String imageUrl;
    public final NotificationManager manager;
    public final int notificationId;
    public final int requestCode;
    public final String title;
    public final long timestamp;

    public LargeIconLoadTarget(Context context, String imageUrl, NotificationCompat.Builder builder, String title, String contentText, int requestCode, NotificationManager manager, int notificationId, long timestamp) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.builder = builder;
        this.title = title;
        this.contentText = contentText;
        this.requestCode = requestCode;
        this.manager = manager;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Context applicationContext = this.context.getApplicationContext();
        // The resource is dropped; only the completion of this load matters, because that is what
        // starts the next one.
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new LargeIconFallbackTarget(this));
    }

    /**
     * A failed first load still moves the chain on to the load of imageUrl.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        Context applicationContext = this.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.imageUrl).into(new LargeIconFallbackTarget(this));
    }

    /**
     * Nothing happens on clear; the chain advances only from the ready and failed callbacks, so a
     * step that ends any other way posts nothing.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
