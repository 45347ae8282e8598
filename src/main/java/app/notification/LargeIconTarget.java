/*
 * Third step of the large-icon chain: ignores its loaded bitmap and, on success or failure alike,
 * loads the root target's title field into a LargeIconNotificationTarget. Only the completion
 * matters here, and nothing is set on the builder.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LargeIconTarget extends CustomTarget<Bitmap> {
    /**
     * parent.parent is the LargeIconLoadTarget whose context and title this step reads.
     */
    public final LargeIconFallbackTarget parent;

    public LargeIconTarget(LargeIconFallbackTarget largeIconFallbackTarget) {
        this.parent = largeIconFallbackTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.parent.title).into(new LargeIconNotificationTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.parent.title).into(new LargeIconNotificationTarget(this));
    }

    /**
     * Nothing happens on clear; only the ready and failed callbacks move the chain on.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
