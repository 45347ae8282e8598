/*
 * Third step of the remote-views image chain. It puts the loaded bitmap into the icon slot of the
 * expanded views, then starts the last load into an IconTarget.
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

public final class BackgroundTarget extends CustomTarget<Bitmap> {

    /**
     * Two parent hops lead to the NotificationTarget that holds the views, the context and the
     * strings to load.
     */
    public final ExpandedBackgroundTarget parent;

    public BackgroundTarget(ExpandedBackgroundTarget expandedBackgroundTarget) {
        this.parent = expandedBackgroundTarget;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The string loaded next is NotificationTarget.title, which holds the value passed as
        // contentText. The application context ties the request to the app's lifecycle rather than
        // to an activity's.
        parent.parent.views.setImageViewBitmap(R.id.ivIcon, bitmap);
        // The same icon is loaded again for the collapsed views.
        Glide.with(parent.parent.context.getApplicationContext()).asBitmap().load(parent.parent.title).into(new IconTarget(this));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still moves the chain on, so the notification is still posted.
        Glide.with(parent.parent.context.getApplicationContext()).asBitmap().load(parent.parent.title).into(new IconTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }

}
