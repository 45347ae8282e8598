/*
 * Binds a screen with a swipe-refresh root, two RecyclerViews, ongoing, completed and empty
 * sections, and an included row layout; it has no variables of its own. The included layout's
 * binding, a CourseCardBinding3, comes from slot 2 and is registered as a contained binding. After
 * that it follows this binding: invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass through to it. A property change reported by the included binding
 * arrives in onFieldChange as field 0 and ORs in dirty value 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.custom.view.MultiSwipeRefreshLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class DashboardBinding extends LearnListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the slot count. setIncludes records that the view in slot 1 holds the
        // row_learn_items layout and that its binding fills slot 2.
        IncludedLayouts includedlayouts = new IncludedLayouts(11);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(1, new String[]{"row_learn_items"}, new int[]{2}, new int[]{R.layout.row_learn_items});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slots 3 to 10 are found by view id. Slot 0 (the swipe-refresh root) and slot 1 (the
        // ongoing layout) are found by tag, which is why only those two tags are cleared.
        sparseintarray.put(R.id.flMain, 3);
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.rvOngoing, 5);
        sViewsWithIds.put(R.id.tvAddNew1, 6);
        sViewsWithIds.put(R.id.layoutCompleted, 7);
        sViewsWithIds.put(R.id.rvCompleted, 8);
        sViewsWithIds.put(R.id.layoutEmptyView, 9);
        sViewsWithIds.put(R.id.tvAddNew2, 10);
    }

    /**
     * 1 means the included binding changed and 2 means a full invalidation; it is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public DashboardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CourseCardBinding3) bindings[2], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (NestedScrollView) bindings[4], (LinearLayout) bindings[1],
                (RecyclerView) bindings[8], (RecyclerView) bindings[5], (MultiSwipeRefreshLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[10]);
        FrameLayout flMain = (FrameLayout) bindings[3];
        mDirtyFlags = -1;

        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(includedLearnItems);
        layoutOngoing.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions of its own are evaluated, so binding here only clears the flags and
            // then runs the included binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLearnItems);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty value or the included binding
            // reports its own.
            if (0 != mDirtyFlags) {
                return true;
            }
        }
        if (includedLearnItems.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the row
        // layout.
        includedLearnItems.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        switch (i) {
            case 0:
                // Field 0 is the single local field counted by LearnListBinding's constructor, and
                // it holds the included binding.
                return onChangeIncludedLearnItems((CourseCardBinding3) arg1, j);
        }
        return false;
    }

    private boolean onChangeIncludedLearnItems(CourseCardBinding3 includedlearnitems, int j) {
        // Only property id 0 marks this binding dirty; any other id leaves the flags alone and
        // returns false.
        if (j == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleowner) {
        super.setLifecycleOwner(lifecycleowner);
        // Passed down so the included binding observes with the same lifecycle as this one.
        includedLearnItems.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
