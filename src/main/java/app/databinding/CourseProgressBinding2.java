/*
 * Concrete course item binding whose layout embeds the icon layout through an include. The public
 * constructor lets mapBindings fill nine slots, including the child binding, and the private one
 * casts them for CourseItemBinding and registers the child. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all forwarded to that child. The child's own change
 * notices come back through onFieldChange and set flag 0x1L.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseProgressBinding2 extends CourseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots: the root LinearLayout at 0, the RelativeLayout at 1, the included binding at
        // 2, and the six ids below at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 1 hosts the include; the included binding goes to slot 2 and is
        // inflated from the named layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_course_large_icon_image"},
            new int[] {2},
            new int[] {R.layout.layout_course_large_icon_image});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDot, 3);
        sViewsWithIds.put(R.id.ivFlag, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.circularProgressbar, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public CourseProgressBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(com.torlania.java.custom.WaveProgressBar) bindings[6]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.ImageView) bindings[4]
            ,(ShimmerBinding) bindings[2]
            ,(android.widget.RelativeLayout) bindings[1]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[8]
        );
        // Registers the child so its change notices arrive as local field 0 and it follows this
        // binding's lifecycle owner.
        setContainedBinding(this.courseIcon);
        this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the icon as well.
        courseIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the child still counts as pending here.
        if (courseIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        courseIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseIcon((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseIcon(ShimmerBinding CourseIcon, int fieldId) {
        // Field id 0 means every property of the child changed; other ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of waiting for the child's own scheduled
        // pass.
        ViewDataBinding.executeBindingsOn(courseIcon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
