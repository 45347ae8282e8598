/*
 * Glide request manager subclass whose builders come back typed as AppRequestBuilder. The
 * overridden load methods delegate to the superclass and cast its result, l builds an
 * AppRequestBuilder from the inherited q and r, and v wraps any options that are not already
 * AppRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import g0.o_2;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull Glide glide, @NonNull g0.j_2 lifecycle,
                      @NonNull o_2 requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> r(@Nullable @DrawableRes @RawRes Integer integer) {
        // The cast throws ClassCastException unless the superclass returned an AppRequestBuilder,
        // and the same holds for each casting override below.
        return (AppRequestBuilder<Drawable>) super.r(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> s(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.s(string);
    }

    @Override
    @NonNull
    public RequestManager k(@NonNull j0.g_2 options) {
        // Holds this manager's monitor while the superclass applies the options, then returns this
        // for chaining.
        synchronized (this) {
            super.k(options);
        }
        return this;
    }

    @Override
    public void v(@NonNull j0.g_2 toSet) {
        if (toSet instanceof AppRequestOptions) {
            super.v(toSet);
        } else {
            // Any other option type is passed through a fresh AppRequestOptions via b, and super.v
            // receives that result.
            super.v(new AppRequestOptions().b(toSet));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> m() {
        return (AppRequestBuilder<Bitmap>) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> n() {
        // The return type is RequestBuilder, yet the result is still cast, so a
        // non-AppRequestBuilder result fails here too.
        return (AppRequestBuilder<Drawable>) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<e0.c_2> o() {
        return (AppRequestBuilder<e0.c_2>) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> q(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.q(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> l(@NonNull Class<ResourceType> resourceClass) {
        // Builds a new AppRequestBuilder for the requested resource class from the inherited
        // fields q and r, with this manager as its owner.
        return new AppRequestBuilder<>(q, this, resourceClass, r);
    }
}
