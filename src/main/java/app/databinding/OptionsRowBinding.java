/*
 * Binds a layout of three clickable rows to a single listener through a reusable delegate.
 * setClickListener, or setVariable with id 2, stores the listener in mClickListener and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then installs the delegate on all three rows, or null when no listener is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OptionsRowBinding extends BaseOptionsRowBinding {
    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public OptionsClickDelegate clickDelegate;

    public OptionsRowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No ids are mapped, so all four slots are found by their tags: 0 is the root and 1 to 3
        // are the rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OptionsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstRow and slot 1 becomes secondRow, so the field order does not follow
        // slot order.
        super(bindingComponent, root,
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[3]);
        // Clears the tags used to find the rows during mapping.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionsClickDelegate clickListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListener = mClickListener;

        // When either bit is set and a listener exists, the delegate created on the first such run
        // is reused and retargeted. A later null listener leaves the delegate untouched but
        // removes it from the rows.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            clickListenerAndroidViewViewOnClickListener = clickDelegate;
            if (clickListenerAndroidViewViewOnClickListener == null) {
                clickListenerAndroidViewViewOnClickListener = new OptionsClickDelegate();
                this.clickDelegate = clickListenerAndroidViewViewOnClickListener;
            }
            clickListenerAndroidViewViewOnClickListener.listener = clickListener;
        }
        // Example: setting a listener after construction leaves the flags at 0x3 or 0x1, both
        // nonzero under the 0x3 mask, so all three rows are updated in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.secondRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.thirdRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the currently bound listener
    public static final class OptionsClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
