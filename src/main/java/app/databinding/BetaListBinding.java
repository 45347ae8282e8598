/*
 * Concrete binding for a layout whose root LinearLayout holds one RecyclerView. The public
 * constructor has mapBindings walk the view tree into a two-slot array, with the static id map
 * placing the recycler in slot 1. The private constructor then hands it to the base class, clears
 * the root's binding tag and forces a first rebind. The layout has no variables, so the dirty flag
 * only records that a rebind is pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BetaListBinding extends BaseRecyclerListBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    public BetaListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, BetaListBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private BetaListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // it with the single flag 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Runs once at class load, so the map exists before any constructor passes it to
        // mapBindings.
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.recycler_beta_list, 1);
    }
}
