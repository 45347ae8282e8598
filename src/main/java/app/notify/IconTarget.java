/*
 * Last step of the remote-views chain. It sets the collapsed views' icon and posts the
 * notification through NotificationHelper, whether or not this final image loaded.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class IconTarget extends CustomTarget<Bitmap> {

    /**
     * Three parent hops lead back to the NotificationTarget that holds every dispatch argument.
     */
    public final BackgroundTarget parent;

    public IconTarget(BackgroundTarget backgroundTarget) {
        this.parent = backgroundTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        parent.parent.parent.views1.setImageViewBitmap(R.id.ivIcon, bitmap);
        // build() is called only here, after every earlier step has run. The text passed is
        // NotificationTarget.text, which holds the subText given to the chain.
        NotificationHelper.dispatchNotification(parent.parent.parent.context, parent.parent.parent.text, parent.parent.parent.notificationId,
                parent.parent.parent.notificationManager, parent.parent.parent.flags, parent.parent.parent.builder.build(), parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // On failure the collapsed icon slot keeps whatever it held before, and the notification
        // is still dispatched once.
        NotificationHelper.dispatchNotification(parent.parent.parent.context, parent.parent.parent.text, parent.parent.parent.notificationId,
                parent.parent.parent.notificationManager, parent.parent.parent.flags, parent.parent.parent.builder.build(), parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
