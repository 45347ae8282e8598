/*
 * Second step of the RemoteViews image chain: sets the loaded bitmap as the ivBg image of
 * bigRemoteViews, then loads the root target's title field into an IconTarget. Success and failure
 * both start that load, so a missing image only leaves this slot unset.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundTarget extends CustomTarget<Bitmap> {
    /**
     * The root RemoteViewsTarget; every later step in the chain reads its views, builder and
     * notification values through parent links that end here.
     */
    public final RemoteViewsTarget parent;

    public BackgroundTarget(RemoteViewsTarget remoteViewsTarget) {
        this.parent = remoteViewsTarget;
    }

    /**
     * A failed load still moves the chain on to the icon, so the notification is still posted.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        Context applicationContext = this.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.title).into(new IconTarget(this));
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        this.parent.bigRemoteViews.setImageViewBitmap(R.id.ivBg, bitmap);
        // The application context keeps the Glide request tied to the app rather than to a screen,
        // so stopping an activity does not cancel the chain.
        Context applicationContext = this.parent.context.getApplicationContext();
        Glide.with(applicationContext).asBitmap().load(this.parent.title).into(new IconTarget(this));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
