/*
 * Declares the view holder for a screen with a page indicator, a back icon and a frame container.
 * It has no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.PageIndicatorView;

public abstract class PageIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ImageView ivBack;

    /**
     * The toolbarMenuBack argument is stored in ivBack.
     */
    public PageIndicatorBinding(Object bindingComponent, View root, FrameLayout container, PageIndicatorView pageIndicator, ImageView toolbarMenuBack) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.pageIndicator = pageIndicator;
        this.ivBack = toolbarMenuBack;
    }
}
