package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Third step; continues the chain to LargeIconTarget.
 */
public final class LargeIconChainTarget extends CustomTarget<Bitmap> {

    public final LargeIconFinalTarget parent;

    public LargeIconChainTarget(LargeIconFinalTarget target) {
        this.parent = target;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The same image is loaded again; the next target sets it as the large icon.
        Glide.with(parent.parent.context.getApplicationContext()).asBitmap().load(parent.parent.title).into(new LargeIconTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Glide.with(parent.parent.context.getApplicationContext()).asBitmap().load(parent.parent.title).into(new LargeIconTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
