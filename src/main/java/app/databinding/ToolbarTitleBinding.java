/*
 * Binding whose root view is a toolbar. Two slots are mapped, the root toolbar at 0 and the title
 * text at 1, and the toolbar is passed to the superclass. With no variables or observed fields,
 * the dirty bit set by invalidateAll is the only binding state, and a binding pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarTitleBinding extends ToolbarOnlyBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar_title, 1);
    }

    public ToolbarTitleBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[0]);
        // The root is located through its binding tag, so the tag is cleared once the view is
        // captured.
        this.toolbar.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, since the constructor's
            // invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
