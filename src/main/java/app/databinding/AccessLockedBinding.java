/*
 * Binds an inflated layout's views into TwoButtonBinding and sends one click listener to both of
 * its buttons. setVariable stores the listener and sets a dirty bit, and requestRebind schedules
 * executeBindings. That pass takes and clears the flags under the lock, then attaches a shared
 * forwarding wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class AccessLockedBinding extends TwoButtonBinding {

    /**
     * Holds slots 3 to 6 of the 7-slot array. Slots 0 to 2 have no entry here; the constructor
     * reads them as the root layout and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_access_locked, 3);
        sViewsWithIds.put(R.id.viewpager_images, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.linear_bottom, 6);
    }

    public OnClickListenerImpl mClickListenerOnClickBtnLeftViewOnClickListener;
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public AccessLockedBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AccessLockedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes before bindings[1] to follow the superclass parameter order. Both are
        // Buttons, so swapping them would still compile.
        super(bindingComponent, root, ((android.widget.Button) bindings[2])
                , ((android.widget.Button) bindings[1])
        );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost,
            // because executeBindings tests both bits with one mask.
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
        // Only id 2 is accepted. A value that is not a listener throws ClassCastException, and
        // null clears the buttons' listeners on the next pass.
        if (2 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting in one locked step means a setVariable that lands after the
            // reset marks the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerOnClickBtnLeftViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                // one wrapper instance is reused and pointed at the current listener
                clickListenerOnClickBtnLeftViewOnClickListener = (mClickListenerOnClickBtnLeftViewOnClickListener == null) ? (mClickListenerOnClickBtnLeftViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickBtnLeftViewOnClickListener;
                mClickListenerOnClickBtnLeftViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setVariable(2, null) leaves the flags at 0x1, no wrapper is chosen, and
            // both buttons get null. Otherwise both buttons share one wrapper, so the listener
            // tells them apart by the View passed in.
            this.btnLeft.setOnClickListener(clickListenerOnClickBtnLeftViewOnClickListener);
            this.btnRight.setOnClickListener(clickListenerOnClickBtnLeftViewOnClickListener);
        }
    }

    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
