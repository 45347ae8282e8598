package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ImageLoader;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import target.ImageTarget;

/**
 * Second step: sets the big view's background, then requests the icon.
 */
public final class BackgroundTarget extends ImageTarget<Bitmap> {
    public final RemoteViewsTarget parent;

    public BackgroundTarget(RemoteViewsTarget remoteViewsTarget) {
        this.parent = remoteViewsTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.parent.bigRemoteViews.setImageViewBitmap(R.id.ivBg, bitmap);
        Context applicationContext = this.parent.context.getApplicationContext();
        // The source string is the root target's title field, not imageUrl.
        com.bumptech.glide.l_2 request = ImageLoader.with(applicationContext).m().I(this.parent.title);
        request.E(new IconTarget(this), request);
    }

    /**
     * Nothing is kept to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
