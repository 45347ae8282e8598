package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.l_2;

import app.util.ImageLoader;
import n0.c_2;

/**
 * Third step; continues the chain to LargeIconTarget.
 */
public final class LargeIconChainTarget extends c_2<Bitmap> {

    public final LargeIconFinalTarget parent;

    public LargeIconChainTarget(LargeIconFinalTarget target) {
        this.parent = target;
    }

    @Override
    public final void a(@NonNull Object resource) {

        Bitmap bitmap = (Bitmap) resource;
        // The same image is loaded again; the next target sets it as the large icon.
        l_2 builder = ImageLoader.with(parent.parent.context.getApplicationContext()).m().M(parent.parent.title);
        builder.G(new LargeIconTarget(this), builder);
    }

    @Override
    public final void j(@Nullable Drawable drawable) {

    }
}
