/*
 * Binds a card layout whose container holds an included shimmer layout, locating the card,
 * container, included binding and title through mapBindings. Invalidation, pending-binding checks,
 * rebinding and lifecycle ownership are each forwarded to the shimmer binding, so the card reports
 * work pending while either side has dirty state. The card's own dirty bits are only set and
 * cleared, since no views of the card itself are updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseCardBinding extends CourseCardBaseBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2, and a full
     * change in the shimmer binding adds bit 0x1.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public CourseCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the card root, 1 the container, 2 the included shimmer binding and 3
        // the title, found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (app.databinding.ShimmerBinding) bindings[2],
            (LinearLayout) bindings[1],
            (TextView) bindings[3]);
        // Makes the shimmer binding route its rebind requests through this binding.
        this.setContainedBinding(this.shimmerBinding);
        this.container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((app.databinding.ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(app.databinding.ShimmerBinding Shimmer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are reset.
        executeBindingsOn(shimmerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includedLayouts = new IncludedLayouts(4);
        // The include sits inside the view at slot 1, and its binding fills slot 2.
        includedLayouts.setIncludes(1,
            new String[] {"layout_course_large_icon_image"},
            new int[] {2},
            new int[] {R.layout.layout_course_large_icon_image});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 3);
    }
}
