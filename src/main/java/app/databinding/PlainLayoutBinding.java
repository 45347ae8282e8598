/*
 * Binds a layout that has no id-mapped views and no variables. The constructor maps only the root,
 * clears its tag, registers itself on it and schedules a bind whose executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a mapped layout that binds no view and no variable: it only maps the root.
 */
public final class PlainLayoutBinding extends SimpleBaseBinding {

    /**
     * Stays -1 until invalidateAll sets bit 0; executeBindings sets it to 0, which ends
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    public PlainLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, which tells callers that no variable was accepted, since the layout
        // has none.
        return false;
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
