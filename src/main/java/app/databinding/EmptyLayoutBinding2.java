/*
 * Concrete binding for a layout with only a root LinearLayout, no variables and no id-mapped
 * views. Construction finds the root as the single slot, clears its tag, links it to this binding
 * and marks a first bind as pending. executeBindings has nothing to apply and only clears the
 * pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyLayoutBinding2 extends BaseLayoutBinding {
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // One slot and no id map, so the root is the only view looked up.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private EmptyLayoutBinding2(View view, DataBindingComponent component, Object[] os) {
        super(component, view, (LinearLayout) os[0]);
        this.layoutRoot.setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the first executeBindings, which then clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }
}
