package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.l_2;

import app.util.ImageLoader;
import n0.c_2;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Second step: sets ivBg of the collapsed views, then loads the icon for BackgroundTarget.
 */
public final class ExpandedBackgroundTarget extends c_2<Bitmap> {

    public final NotificationTarget parent;

    public ExpandedBackgroundTarget(NotificationTarget target) {
        this.parent = target;
    }

    @Override
    public final void a(@NonNull Object resource) {

        Bitmap bitmap = (Bitmap) resource;
        parent.views1.setImageViewBitmap(R.id.ivBg, bitmap);
        // parent.title holds the contentText argument of NotificationTarget's constructor, used
        // here as a URL.
        l_2 b = ImageLoader.with(parent.context.getApplicationContext()).m().M(parent.title);
        b.G(new BackgroundTarget(this), b);
    }

    @Override
    public final void j(@Nullable Drawable drawable) {

    }
}
