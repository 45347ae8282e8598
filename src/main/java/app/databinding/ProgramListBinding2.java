/*
 * Binding for a list screen whose layout includes a search bar and a list header as child
 * bindings, beside a result title and two recycler views. The constructor maps seven slots,
 * registers both children so their changes reach onFieldChange, and forces a refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both children, so this binding is pending whenever either child is. A change reported by a child
 * sets that child's dirty bit, and the binding pass clears all bits and runs the children's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramListBinding2 extends TwoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, includes the search bar layout bound at slot 2, and slot 1
        // includes the header layout at slot 3; the remaining views come from the id map at slots
        // 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_common_search_bar"}, new int[]{2}, new int[]{R.layout.layout_common_search_bar});
        sIncludes.setIncludes(1, new String[]{"layout_list_header"}, new int[]{3}, new int[]{R.layout.layout_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResultTitle, 4);
        sViewsWithIds.put(R.id.rvCategory, 5);
        sViewsWithIds.put(R.id.rvPrograms, 6);
    }

    public ProgramListBinding2(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass
    private ProgramListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseTitleBinding) bindings[3], (SearchBarBinding) bindings[2],
                (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[4]);
        // Registering the children routes their property changes into onFieldChange; without it,
        // child updates would not mark this binding dirty.
        setContainedBinding(header);
        setContainedBinding(searchBar);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies beyond the two child bits in the flag mapping, so it marks a full
                // refresh of this binding alone; each child is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        searchBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is searchBar and 1 is header, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderList((SearchBarBinding) object, fieldId);
            case 1 :
                return onChangeContentList((BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentList(BaseTitleBinding ContentList, int fieldId) {
        // Field id 0 means the whole child changed; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderList(SearchBarBinding HeaderList, int fieldId) {
        // Same rule as above, but this sets the search bar's bit 0x1.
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
            // The flags are cleared without being inspected because this binding sets no view
            // properties itself; the pass only drives the two children, search bar first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): header
        flag mapping end*/
}
