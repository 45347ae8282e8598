package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.ResourceIds;

/**
 * Concrete course card binding that maps the item layout into the fields of CourseCardBinding2.
 */
public final class CourseItemBinding2 extends CourseCardBinding2 {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(ResourceIds.viewCourseBg, 1);
        idToIndex.put(ResourceIds.ivCourse, 2);
        idToIndex.put(ResourceIds.shimmer_view, 3);
        idToIndex.put(ResourceIds.tvCourseName, 4);
    }

    public CourseItemBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five slots: root at 0 and indexes 1 to 4 from idToIndex.
        Object[] os = ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts)null, idToIndex);
        CircleImageView circleImageView = (CircleImageView) os[2];
        // The root LinearLayout in slot 0 also serves as the container field.
        LinearLayout linearLayout = (LinearLayout) os[0];
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) os[3];
        View view2 = (View) os[1];
        TextView textView = (TextView) os[4];
        // Arguments follow the parent's order, so the background view in slot 1 is passed last.
        super(component, view, circleImageView, linearLayout, shimmerFrameLayout, textView, view2);
        // Clears the root's tag through the container field, which holds the same view.
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted and then ignored.
        return true;
    }
}
