package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import target.ImageTarget;

/**
 * Last step of the large-icon chain: sets the final large icon and posts the notification.
 */
public final class LargeIconNotificationTarget extends ImageTarget<Bitmap> {
    public final LargeIconTarget parent;

    public LargeIconNotificationTarget(LargeIconTarget largeIconTarget) {
        this.parent = largeIconTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // Replaces the large icon set by LargeIconFallbackTarget, so the most recent bitmap is the
        // one shown.
        this.parent.parent.parent.builder.setLargeIcon(bitmap);
        RemoteNotificationMessage.showByType(this.parent.parent.parent.contentText, this.parent.parent.parent.requestCode, this.parent.parent.parent.manager, this.parent.parent.parent.notificationId, this.parent.parent.parent.builder.build(), this.parent.parent.parent.timestamp);
    }

    /**
     * Nothing is kept to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
