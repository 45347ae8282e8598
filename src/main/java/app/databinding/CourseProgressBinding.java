/*
 * Binds a progress card whose container includes a shimmer layout, mapping eight slots of which
 * only the container and the included binding are passed on. The title, tag, progress layout,
 * circular progress bar and progress text are located by id but not kept here. Invalidation,
 * pending checks, rebinding and lifecycle ownership are mirrored into the shimmer binding, and
 * this binding's own flags are only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseProgressBinding extends CourseProgressBaseBinding {
    public long dirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots: 0 is the card root, 1 the container, 2 the included shimmer binding, and 3
        // to 7 the views listed below, each found by its id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include is inflated inside the view at slot 1, with its binding placed in slot 2.
        includedLayouts.setIncludes(1,
            new String[] {"layout_course_large_icon_image"},
            new int[] {2},
            new int[] {R.layout.layout_course_large_icon_image});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvTag, 4);
        viewIdMap.put(R.id.layoutProgress, 5);
        viewIdMap.put(R.id.circularProgressbar, 6);
        viewIdMap.put(R.id.tvProgress, 7);
    }

    public CourseProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private CourseProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (app.databinding.ShimmerBinding) bindings[2],
            (RelativeLayout) bindings[1]);
        // Routes rebind requests of the shimmer binding through this binding.
        this.setContainedBinding(this.shimmerBinding);
        this.containerLayout.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; bit 0x1 is set separately by onChangeShimmer.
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
        // A card with clean flags still reports pending work while the include has any.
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
                // Observed field 0 is the shimmer binding; any other id is ignored and returns
                // false.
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
        executeBindingsOn(shimmerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include observing the same owner as this binding.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
