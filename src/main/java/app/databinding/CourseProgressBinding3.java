/*
 * Binds a course progress row that embeds a second layout as a nested child binding, and passes
 * lifecycle, invalidation and binding work on to that child. The static tables give nine slots:
 * the included layout at slot 2 sits inside the view at slot 1, and ids fill slots 3 to 8. The
 * child is registered with setContainedBinding, so a whole-object change to it reaches
 * onFieldChange as local field 0 and sets flag 0x1. executeBindings has no expressions of its own;
 * it clears the flags and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlania.java.custom.WaveProgressBar;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseProgressBinding3 extends WaveProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Places the included layout's binding at slot 2 inside the view at slot 1; the layout
        // resource lets mapBindings build a child binding of the matching type.
        sIncludes.setIncludes(1, new String[]{"layout_course_large_icon_image"}, new int[]{2}, new int[]{R.layout.layout_course_large_icon_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.circularProgressbar, 4);
        sViewsWithIds.put(R.id.tvProgress, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivDot, 7);
        sViewsWithIds.put(R.id.ivFlag, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public CourseProgressBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseProgressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((WaveProgressBar) bindings[4]), ((ImageView) bindings[7]), ((ImageView) bindings[8]), ((ShimmerBinding) bindings[2]), ((RelativeLayout) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[3]), ((TextView) bindings[6]));
        // Registers the child so changes to it are watched as local field 0.
        setContainedBinding(this.contentLayout);
        this.bottomView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContentLayout((ShimmerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentLayout(ShimmerBinding ContentLayout, int fieldId) {
        // Field id 0 means the child changed as a whole; any other field id sets nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read because no view here depends on them; only the
        // child's pending bindings run.
        executeBindingsOn(contentLayout);
    }
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): null
      flag mapping end*/
}
