/*
 * Second step of the large-icon chain. It sets the loaded bitmap as the builder's large icon, then
 * loads ImageChainTarget.title into a LargeIconChainTarget.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LargeIconFinalTarget extends CustomTarget<Bitmap> {

    public final ImageChainTarget parent;

    public LargeIconFinalTarget(ImageChainTarget target) {
        this.parent = target;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Setting the icon now means the notification keeps this large icon if the fourth load
        // fails.
        parent.builder.setLargeIcon(bitmap);
        // The two remaining steps both load this same string.
        Glide.with(parent.context.getApplicationContext()).asBitmap().load(parent.title).into(new LargeIconChainTarget(this));


    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Glide.with(parent.context.getApplicationContext()).asBitmap().load(parent.title).into(new LargeIconChainTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
