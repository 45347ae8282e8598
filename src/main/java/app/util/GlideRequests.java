/*
 * Extends m_2 and narrows return types: each builder override calls the superclass and casts its
 * result to GlideRequest, and l constructs a GlideRequest directly. Callers chaining off these
 * methods therefore get GlideRequest instead of the base type. Options given to v reach the
 * superclass as GlideOptions.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.m_2;

import j0.p_2;

/**
 * Request manager that hands out {@link GlideRequest} builders and applies {@link GlideOptions}.
 */
public final class GlideRequests extends m_2 {

  public GlideRequests(@NonNull com.bumptech.glide.c_2 glide, @NonNull j0.k_2 lifecycle,
      @NonNull p_2 requestManagerTreeNode,
      @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @NonNull
  @Override
  public final m_2 k(@NonNull m0.g_2 defaultOptions) {
      // The superclass call runs under this instance's lock, and the manager itself is returned
      // for chaining.
      synchronized(this) {
          super.k(defaultOptions);
      }
    return this;
  }

  @Override
  public final void v(@NonNull m0.g_2 options) {
      // Options that are not already GlideOptions are passed through B on a new GlideOptions, so
      // super.v always receives a GlideOptions.
      if (options instanceof GlideOptions) {
          super.v(options);
      } else {
          super.v(new GlideOptions().B(options));
      }
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<Bitmap> m() {
      return (GlideRequest<Bitmap>) super.m();
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<h0.c_2> o() {
      return (GlideRequest<h0.c_2>) super.o();
  }

  @NonNull
  @CheckResult
  @Override
  public final com.bumptech.glide.l_2 n() {
      // The declared type is l_2, but the value is still cast to GlideRequest<Drawable>.
      return (GlideRequest<Drawable>) super.n();
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<Drawable> q(@Nullable Uri bitmap) {
    return (GlideRequest<Drawable>) super.q(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<Drawable> r(@Nullable @DrawableRes @RawRes Integer bitmap) {
    return (GlideRequest<Drawable>) super.r(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<Drawable> s(@Nullable String bitmap) {
    return (GlideRequest<Drawable>) super.s(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public final <ResourceType> com.bumptech.glide.l_2<ResourceType> l(
      @NonNull Class<ResourceType> resourceClass) {
    // Passes the inherited fields t and u along with this manager and the requested resource
    // class.
    return new GlideRequest<>(t, this, resourceClass, u);
  }
}
