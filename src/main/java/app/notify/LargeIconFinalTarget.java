package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.l_2;

import app.util.ImageLoader;
import n0.c_2;

/**
 * Second step of the large icon chain, after ImageChainTarget; the notification is not dispatched
 * here.
 */
public final class LargeIconFinalTarget extends c_2<Bitmap> {

    public final ImageChainTarget parent;

    public LargeIconFinalTarget(ImageChainTarget target) {
        this.parent = target;
    }

    @Override
    public final void a(@NonNull Object resource) {

        Bitmap bitmap = (Bitmap) resource;
        // This large icon is later replaced by LargeIconTarget.
        parent.builder.setLargeIcon(bitmap);
        l_2 builder = ImageLoader.with(parent.context.getApplicationContext()).m().M(parent.title);
        builder.G(new LargeIconChainTarget(this), builder);


    }

    @Override
    public final void j(@Nullable Drawable drawable) {

    }
}
