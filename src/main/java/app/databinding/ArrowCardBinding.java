/*
 * Binds a card layout whose root is a CardView and whose title, arrow and description views are
 * found by id. It declares no bindable variable of its own, so its only dirty bit is the
 * full-invalidation flag 0x1. invalidateAll sets that bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ArrowCardBinding extends SimpleBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids fill slots 1 to 3. Slot 0 is the root card, which mapBindings finds by its tag, so
        // the array size passed below is 4.
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.ivArrow, 2);
        viewIndexMap.put(R.id.tvDescription, 3);
    }

    public long mDirtyFlags = -1L;

    public ArrowCardBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // The views are mapped here and passed to a second constructor because Java allows no
        // statement before the super call.
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, viewIndexMap));
    }

    // Views are mapped once before the root card's tag is cleared.
    private ArrowCardBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
