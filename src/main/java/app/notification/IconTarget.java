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
 * Third step: sets the small view's icon, then requests the big view's icon.
 */
public final class IconTarget extends ImageTarget<Bitmap> {
    public final BackgroundTarget parent;

    public IconTarget(BackgroundTarget backgroundTarget) {
        this.parent = backgroundTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.parent.parent.remoteViews.setImageViewBitmap(R.id.ivIcon, bitmap);
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        // This request uses the title field of the root target as its source.
        com.bumptech.glide.l_2 request = ImageLoader.with(applicationContext).m().I(this.parent.parent.title);
        request.E(new BackgroundIconTarget(this), request);
    }

    /**
     * Nothing is kept to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
