package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ImageLoader;
import target.ImageTarget;

/**
 * Second step: sets a large icon first so one is present before the next load completes.
 */
public final class LargeIconFallbackTarget extends ImageTarget<Bitmap> {
    public final LargeIconLoadTarget parent;

    public LargeIconFallbackTarget(LargeIconLoadTarget largeIconLoadTarget) {
        this.parent = largeIconLoadTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.parent.builder.setLargeIcon(bitmap);
        Context applicationContext = this.parent.context.getApplicationContext();
        // The next load uses the root's title field as its source.
        com.bumptech.glide.l_2 request = ImageLoader.with(applicationContext).m().I(this.parent.title);
        request.E(new LargeIconTarget(this), request);
    }

    /**
     * Nothing is kept to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
