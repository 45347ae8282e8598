/*
 * Binding for a toolbar with two buttons that share one click listener. The constructor maps four
 * slots: the root layout at 0, the buttons at 1 and 2 found by binding tags, and the toolbar at 3
 * from the id map. It then clears those tags and forces a refresh. Setting the listener, directly
 * or as variable id 2, sets a dirty bit and requests a rebind, and the binding pass installs one
 * reused forwarding delegate on both buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarButtonsBinding extends ButtonBarBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
            viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar, 3);
    }

    public ClickDelegate mboundView1ClickListenerAndroidViewViewOnClickListener;

    public ToolbarButtonsBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private ToolbarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, following the superclass parameter order; swapping them
        // would swap which field each button lands in.
        super(bindingComponent, root, (Button) bindings[2], (Toolbar) bindings[3], (Button) bindings[1]);
        this.leftButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass
                // writes both buttons' listeners, null if none was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set after this snapshot is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDelegate clickListener1 = null;
        android.view.View.OnClickListener clickListener3 = clickListener;

        if (((dirtyFlags & 0x3L) != 0) && (clickListener3 != null)) {
            if (mboundView1ClickListenerAndroidViewViewOnClickListener == null) {
                mboundView1ClickListenerAndroidViewViewOnClickListener = new ClickDelegate();
            }
            clickListener1 = mboundView1ClickListenerAndroidViewViewOnClickListener;
            clickListener1.wrapped = clickListener3;
        }
        // Example: after setClickListener the flags hold 0x1, and 0x1 & 0x3 is 1, so both buttons
        // get the same delegate; its onClick receives the tapped view, which lets a shared
        // listener tell the two apart.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.leftButton.setOnClickListener(clickListener1);
            this.rightButton.setOnClickListener(clickListener1);
        }
    }
    // Forwards clicks to the currently bound listener
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener wrapped;
        @Override
        public void onClick(android.view.View view1) {
            wrapped.onClick(view1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
