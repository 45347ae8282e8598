/*
 * Second step of the remote-views chain. It sets the background of the collapsed views (views1,
 * ivBg), then hands off to BackgroundTarget.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ExpandedBackgroundTarget extends CustomTarget<Bitmap> {

    /**
     * This is the first target of the chain. Its fields supply the views, the strings to load and
     * the dispatch arguments for every later step.
     */
    public final NotificationTarget parent;

    public ExpandedBackgroundTarget(NotificationTarget target) {
        this.parent = target;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        parent.views1.setImageViewBitmap(R.id.ivBg, bitmap);
        // This loads NotificationTarget.title, not imageUrl, so the two icon steps use a different
        // string from the two background steps.
        Glide.with(parent.context.getApplicationContext()).asBitmap().load(parent.title).into(new BackgroundTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Glide.with(parent.context.getApplicationContext()).asBitmap().load(parent.title).into(new BackgroundTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
