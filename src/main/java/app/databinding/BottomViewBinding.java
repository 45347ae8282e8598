/*
 * Binds a layout whose only tracked views are its root and one identified child, with no variables
 * or expressions to evaluate. The public constructor maps the inflated tree into a two-slot array,
 * clears the root's tag and marks everything dirty. executeBindings then only clears the dirty
 * flag, so after one pass nothing is left pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BottomViewBinding extends SimpleBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Puts the view with id bottom_view at index 1 of the array that mapBindings fills,
        // because index 0 holds the root.
        sViewsWithIds.put(R.id.bottom_view, 1);
    }

    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;


    public BottomViewBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private BottomViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
