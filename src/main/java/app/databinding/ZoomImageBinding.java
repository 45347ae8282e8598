/*
 * Declares the view holder for an image viewer with a back icon, a zoomable image, a preview image
 * view and a shimmer loading frame. It has no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.zoomage.ZoomageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ImageView gifView;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final ZoomageView imageView;

    /**
     * The parameter names differ from the fields: zoomImage fills imageView, previewImage fills
     * gifView and shimmerView fills loadingView.
     */
    public ZoomImageBinding(Object bindingComponent, View root, AppCompatImageView backImage, ZoomageView zoomImage, ImageView previewImage, ShimmerFrameLayout shimmerView) {
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.imageView = zoomImage;
        this.gifView = previewImage;
        this.loadingView = shimmerView;
    }
}
