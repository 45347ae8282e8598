package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a full course row: the included icon layout and its container.
 */
public abstract class CourseProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerBinding shimmerBinding;
    @NonNull
    public final RelativeLayout containerLayout;

    public CourseProgressBaseBinding(Object _bindingComponent, View _root, ShimmerBinding shimmerBinding, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, 1);
        this.shimmerBinding = shimmerBinding;
        this.containerLayout = containerLayout;
    }
}
