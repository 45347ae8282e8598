/*
 * Second step of the large-icon chain: sets the loaded bitmap as the builder's large icon, then
 * loads the root target's title field into a LargeIconTarget. A failed load skips the icon but
 * still starts that load, so the chain can still reach the posting step.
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

public final class LargeIconFallbackTarget extends CustomTarget<Bitmap> {
    public final LargeIconLoadTarget parent;

    public LargeIconFallbackTarget(LargeIconLoadTarget largeIconLoadTarget) {
        this.parent = largeIconLoadTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // This icon can be replaced later, since LargeIconNotificationTarget calls setLargeIcon on
        // the same builder if its own load succeeds.
        this.parent.builder.setLargeIcon(bitmap);
        Context applicationContext = this.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.title).into(new LargeIconTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Context applicationContext = this.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.title).into(new LargeIconTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
