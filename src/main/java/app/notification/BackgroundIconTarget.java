/*
 * Last step of the RemoteViews image chain: sets the loaded bitmap as the ivIcon image of
 * bigRemoteViews, then builds the notification and passes it to
 * RemoteNotificationMessage.showByType with the values held by the root RemoteViewsTarget. A
 * failed load posts it as well, only without this image.
 */
package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundIconTarget extends CustomTarget<Bitmap> {
    /**
     * The IconTarget that started this load; three parent hops from it reach the RemoteViewsTarget
     * that holds the views, the builder and the notification values.
     */
    public final IconTarget parent;

    public BackgroundIconTarget(IconTarget iconTarget) {
        this.parent = iconTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        this.parent.parent.parent.bigRemoteViews.setImageViewBitmap(R.id.ivIcon, bitmap);
        // build() runs only here, after every earlier step has had its chance to set a bitmap on
        // the views.
        RemoteNotificationMessage.showByType(this.parent.parent.parent.contentText, this.parent.parent.parent.notificationId, this.parent.parent.parent.manager, this.parent.parent.parent.requestCode, this.parent.parent.parent.builder.build(), this.parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still posts the notification, without this image.
        RemoteNotificationMessage.showByType(this.parent.parent.parent.contentText, this.parent.parent.parent.notificationId, this.parent.parent.parent.manager, this.parent.parent.parent.requestCode, this.parent.parent.parent.builder.build(), this.parent.parent.parent.timestamp);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
