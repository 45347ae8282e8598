package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a program category row: the included icon layout, its container and the title.
 */
public abstract class CourseCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerBinding shimmerBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvTitle;

    public CourseCardBaseBinding(Object _bindingComponent, View _root, ShimmerBinding shimmerBinding, LinearLayout containerLayout, TextView tvTitle) {
        super(_bindingComponent, _root, 1);
        this.shimmerBinding = shimmerBinding;
        this.container = containerLayout;
        this.tvTitle = tvTitle;
    }
}
