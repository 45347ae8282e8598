/*
 * Last step of the large-icon chain: sets the loaded bitmap as the builder's large icon, builds
 * the notification and passes it to RemoteNotificationMessage.showByType. A failed load posts it
 * all the same, keeping any large icon that an earlier step set.
 */
package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LargeIconNotificationTarget extends CustomTarget<Bitmap> {
    /**
     * Three parent hops lead back to the LargeIconLoadTarget, which holds the builder and the
     * notification values.
     */
    public final LargeIconTarget parent;

    public LargeIconNotificationTarget(LargeIconTarget largeIconTarget) {
        this.parent = largeIconTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        this.parent.parent.parent.builder.setLargeIcon(bitmap);
        // build() comes after setLargeIcon, so the posted notification carries this bitmap.
        RemoteNotificationMessage.showByType(this.parent.parent.parent.contentText, this.parent.parent.parent.requestCode, this.parent.parent.parent.manager, this.parent.parent.parent.notificationId, this.parent.parent.parent.builder.build(), this.parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still posts the notification, without this image.
        RemoteNotificationMessage.showByType(this.parent.parent.parent.contentText, this.parent.parent.parent.requestCode, this.parent.parent.parent.manager, this.parent.parent.parent.notificationId, this.parent.parent.parent.builder.build(), this.parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
