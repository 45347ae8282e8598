/*
 * Abstract data binding for an icon image inside a frame layout, with a shimmer layout kept as the
 * icon fallback.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShimmerFrameLayout iconFallback;

    /**
     * The ShimmerFrameLayout argument is stored as iconFallback, and no local fields are observed.
     */
    public ShimmerBinding(Object _bindingComponent, View _root, ImageView imageView, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.iconImage = imageView;
        this.frameLayout = frameLayout;
        this.iconFallback = shimmerLayout;
    }
}
