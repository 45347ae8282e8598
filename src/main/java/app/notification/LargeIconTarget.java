package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ImageLoader;
import target.ImageTarget;

/**
 * Third step; the bitmap it receives is not used, it only starts the final request.
 */
public final class LargeIconTarget extends ImageTarget<Bitmap> {
    public final LargeIconFallbackTarget parent;

    public LargeIconTarget(LargeIconFallbackTarget largeIconFallbackTarget) {
        this.parent = largeIconFallbackTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Context applicationContext = this.parent.parent.context.getApplicationContext();
        // Reads title from the root LargeIconLoadTarget.
        com.bumptech.glide.l_2 request = ImageLoader.with(applicationContext).m().I(this.parent.parent.title);
        request.E(new LargeIconNotificationTarget(this), request);
    }

    /**
     * Nothing is kept to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
