/*
 * Binds a layout made of a single frame container. The constructor resolves that frame and passes
 * it to the base class as the container field. The layout declares a click-listener variable but
 * evaluates no expressions, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerFrameBinding extends ContainerBinding {

    public long mDirtyFlags = -1L;

    public ContainerFrameBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings with one slot and no id table returns only the root, so index 0 is the frame
        // layout itself.
        super(bindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag; bit 0x1 would mark the listener variable, and
            // nothing here sets it.
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the click listener; this layout binds nothing to it.
        if (2 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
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
