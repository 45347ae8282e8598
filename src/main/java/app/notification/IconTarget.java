/*
 * Third step of the RemoteViews image chain: sets the loaded bitmap as the ivIcon image of
 * remoteViews, then loads the same title field again into a BackgroundIconTarget, which fills
 * ivIcon in bigRemoteViews. Either callback moves the chain on.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class IconTarget extends CustomTarget<Bitmap> {
    public final BackgroundTarget parent;

    public IconTarget(BackgroundTarget backgroundTarget) {
        this.parent = backgroundTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // parent.parent is the root RemoteViewsTarget that owns both RemoteViews objects and the
        // title field.
        this.parent.parent.remoteViews.setImageViewBitmap(R.id.ivIcon, bitmap);
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.parent.title).into(new BackgroundIconTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.parent.title).into(new BackgroundIconTarget(this));
    }

    /**
     * Nothing happens on clear; the chain moves on only from the ready and failed callbacks.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
