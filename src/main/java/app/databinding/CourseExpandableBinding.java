/*
 * Concrete binding for an expandable course row that embeds an included course-icon layout. The
 * public constructor runs mapBindings over nine slots, using includedLayouts to find the nested
 * icon binding and idMap to find plain views by id. The private constructor then hands the found
 * views to ResultListBinding. Invalidating this binding, executing it or checking it for pending
 * work repeats the same call on courseIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseExpandableBinding extends ResultListBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idMap;

    static {
        // Nine slots: 0 and 1 are tagged layout containers, 2 is the included icon binding, and 3
        // to 8 come from idMap.
        includedLayouts = new IncludedLayouts(9);
        // The view in slot 1 hosts one include of layout_course_icon_image, whose binding is
        // placed in slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_course_icon_image"},
            new int[] {2},
            new int[] {stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.layout_course_icon_image});
        idMap = new SparseIntArray();
        idMap.put(R.id.layoutPro, 3);
        idMap.put(R.id.layoutExpanded, 4);
        idMap.put(R.id.tvTitleExpanded, 5);
        idMap.put(R.id.tvCompletedCount, 6);
        idMap.put(R.id.rvSubtopics, 7);
        idMap.put(R.id.imgToggleArrow, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value.
     */
    public long dirtyFlags = -1L;
    public CourseExpandableBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, idMap));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor.
    private CourseExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8], (CourseIconBinding) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5]);
        // Makes this binding the container of the icon binding, so the icon's rebind requests are
        // routed through this one.
        setContainedBinding(this.courseIcon);

        LinearLayout layoutExpanded = (LinearLayout) bindings[4];

        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The icon binding is still executed, although this binding has no expressions of its own.
        executeBindingsOn(courseIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (courseIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set by onChangeCourseIcon.
                dirtyFlags = 0x2L;
        }
        // The icon binding is invalidated as well, so the next pass refreshes both.
        courseIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included course-icon binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseIcon((CourseIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseIcon(CourseIconBinding CourseIcon, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        courseIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
