/*
 * Binds a course-detail layout whose LinearLayout holds two includes of the same row layout,
 * exposed as the child bindings mboundView2 and mboundView3. The binding has no variables of its
 * own: its dirty flag only records invalidation, and executeBindings clears it and then runs each
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to both children, which keeps the pair in step with the parent.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseDetailBinding2 extends HomeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 17 must match the size passed to mapBindings; slots 0 to 3 are the
        // root, the LinearLayout and the two includes, and 4 to 16 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside slot 1 and land in slots 2 and 3, so each copy of
        // row_courses_index gets its own ProgramListBinding.
        sIncludes.setIncludes(1, 
            new String[] {"row_courses_index", "row_courses_index"},
            new int[] {2, 3},
            new int[] {stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.row_courses_index, stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.row_courses_index});
        // These slot numbers are the indices the constructor reads from bindings; for example,
        // app_bar at 4 becomes the first view passed to HomeFragmentBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tabContent, 9);
        sViewsWithIds.put(R.id.shimmer_view_content, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.shimmer_view, 12);
        sViewsWithIds.put(R.id.shimmer_view_items, 13);
        sViewsWithIds.put(R.id.rvRelated, 14);
        sViewsWithIds.put(R.id.btnEnrollNow, 15);
        sViewsWithIds.put(R.id.languageIcon, 16);
    }
    @Nullable
    public final app.databinding.ProgramListBinding mboundView2;
    @Nullable
    public final app.databinding.ProgramListBinding mboundView3;

    public CourseDetailBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CourseDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.torlania.java.custom.view.MeasureChildViewPager) bindings[11]
            , (android.widget.ImageView) bindings[16]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (app.databinding.ProgramListBinding) bindings[2];
        // Registers the include as contained in this binding, linking the child to this parent.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (app.databinding.ProgramListBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, since they hold all the bound content of this layout.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings is what
        // runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so clearing the flag is the whole local pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in slot order, 2 then 3.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    /**
     * Replaced by 0x1 through invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
