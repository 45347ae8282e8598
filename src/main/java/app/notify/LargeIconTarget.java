/*
 * Final step of the large-icon chain. It sets the bitmap as the large icon, replacing any set
 * earlier, then builds the notification and dispatches it once.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LargeIconTarget extends CustomTarget<Bitmap> {

    /**
     * Three parent hops (LargeIconChainTarget, LargeIconFinalTarget, ImageChainTarget) reach the
     * shared builder and the dispatch arguments.
     */
    public final LargeIconChainTarget parent;

    public LargeIconTarget(LargeIconChainTarget target) {
        this.parent = target;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // setLargeIcon has to run before build(), because build() reads the builder's state at the
        // moment it is called.
        parent.parent.parent.builder.setLargeIcon(bitmap);
        // The text argument is ImageChainTarget.text, which holds the subText given to
        // NotificationLoadTask.
        NotificationHelper.dispatchNotification(parent.parent.parent.context, parent.parent.parent.text, parent.parent.parent.notificationId,
                parent.parent.parent.notificationManager, parent.parent.parent.flags, parent.parent.parent.builder.build(), parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Keeps the large icon set by LargeIconFinalTarget and builds with it.
        NotificationHelper.dispatchNotification(parent.parent.parent.context, parent.parent.parent.text, parent.parent.parent.notificationId,
                parent.parent.parent.notificationManager, parent.parent.parent.flags, parent.parent.parent.builder.build(), parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
