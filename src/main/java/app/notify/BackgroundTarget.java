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
 * Third step: sets ivIcon of the expanded views, then chains to IconTarget for the collapsed ones.
 */
public final class BackgroundTarget extends c_2<Bitmap> {

    public final ExpandedBackgroundTarget parent;

    public BackgroundTarget(ExpandedBackgroundTarget expandedBackgroundTarget) {
        this.parent = expandedBackgroundTarget;
    }

    @Override
    public final void a(@NonNull Object resource) {

        Bitmap bitmap = (Bitmap) resource;
        // parent.parent.title holds the contentText argument, the same URL
        // ExpandedBackgroundTarget just loaded.
        parent.parent.views.setImageViewBitmap(R.id.ivIcon, bitmap);
        // The same icon is loaded again for the collapsed views.
        l_2 b = ImageLoader.with(parent.parent.context.getApplicationContext()).m().M(parent.parent.title);
        b.G(new IconTarget(this), b);
    }

    @Override
    public final void j(@Nullable Drawable drawable) {

    }

}
