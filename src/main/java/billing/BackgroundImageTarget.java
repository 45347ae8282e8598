package billing;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlania.java.modules.pro.ProOffer1Activity;

import n0.c_2;

public final class BackgroundImageTarget extends c_2<Drawable> {
    public final ProOffer1Activity activity;

    public BackgroundImageTarget(ProOffer1Activity activity) {
        this.activity = activity;
    }

    // Called with the loaded drawable, which becomes the screen background
    @Override
    public final void a(@NonNull Object o) {
        // The cast throws ClassCastException if anything but a Drawable arrives.
        Drawable resource = (Drawable) o;
        activity.binding.rootLayout.setBackground(resource);
    }

    /**
     * Does nothing, so the background keeps whatever was last set.
     */
    @Override
    public final void j(@Nullable Drawable placeholder) {
    }
}
