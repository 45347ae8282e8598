/*
 * First target of the remote-views chain, and the object holding every value the three later
 * targets read. Its bitmap goes into the expanded views' background. ExpandedBackgroundTarget,
 * BackgroundTarget and IconTarget follow in turn, each created with the previous one as parent.
 * Every step starts the next on both success and failure, so IconTarget dispatches the
 * notification once per chain.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class NotificationTarget extends CustomTarget<Bitmap> {

    /**
     * The expanded RemoteViews. views1 holds the collapsed one.
     */
    public final RemoteViews views;
    public final RemoteViews views1;
    public final Context context;
    public final String title;
    public final String imageUrl;
    public final int notificationId;
    public final String text;
    public final int flags;
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final long timestamp;

    /**
     * Fields differ from the parameter names: imageUrl takes contentTitle, title takes contentText
     * and text takes subText. Later steps read the fields, not the parameters.
     */
    public NotificationTarget(RemoteViews expandedView, Context context, String contentTitle, RemoteViews collapsedView, String contentText, String subText,
                       int notificationId, NotificationManager notificationManager,
                       int flags, NotificationCompat.Builder builder, long timestamp) {
        this.views = expandedView;
        this.context = context;
        this.imageUrl = contentTitle;
        this.views1 = collapsedView;
        this.title = contentText;
        this.text = subText;
        this.notificationId = notificationId;
        this.notificationManager = notificationManager;
        this.flags = flags;
        this.builder = builder;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // This bitmap comes from the task's imageUrl.
        views.setImageViewBitmap(R.id.ivBg, bitmap);
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new ExpandedBackgroundTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Continues the chain without the expanded background so the notification is still dispatched.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new ExpandedBackgroundTarget(this));
    }
}
