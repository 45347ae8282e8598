/*
 * Holds the views of a course icon: a logo image, a tick image, the root frame and a shimmer
 * container. The views are passed in by a concrete subclass that maps them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CourseIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView tickImage;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    public CourseIconBinding(Object obj, View view, ImageView logoImage, ImageView tickImage, FrameLayout rootLayout, ShimmerFrameLayout shimmerView) {
        // The third argument is the count of locally observed fields, and here there are none.
        super(obj, view, 0);
        this.logoImage = logoImage;
        this.tickImage = tickImage;
        this.rootLayout = rootLayout;
        this.shimmerView = shimmerView;
    }

}
