/*
 * Glide target that puts a loaded drawable on the offer screen's root layout through the
 * activity's binding; a cleared load changes nothing.
 */
package billing;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlania.java.modules.pro.ProOffer1Activity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundImageTarget extends CustomTarget<Drawable> {
    public final ProOffer1Activity activity;

    public BackgroundImageTarget(ProOffer1Activity activity) {
        this.activity = activity;
    }

    // Called with the loaded drawable, which becomes the screen background
    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        activity.binding.rootLayout.setBackground(resource);
    }

    /**
     * Does nothing, so when Glide clears the load the background set earlier stays and the
     * placeholder is ignored.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
