/*
 * Ties a coordinator-layout screen to its action button through a single clickListener variable, a
 * dirty-bit field and executeBindings. setVariable with id 2 stores the listener, sets bit 0x1 and
 * schedules a rebind. executeBindings then drains the flags under a lock and installs the shared
 * delegate, or null, on the button. Slots 2 to 5 are found by resource ID only and are not handed
 * to the parent binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Binds the avatar sync layout. The clickListener variable drives actionButton through a reused
 * ClickDelegate.
 */
public final class AvatarSyncBinding extends SingleButtonBinding  {

    /**
     * Resource IDs for slots 2 to 5; slots 0 and 1, the root and the button, are found by binding
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.img_cross, 3);
        sViewsWithIds.put(R.id.rvAvatar, 4);
        sViewsWithIds.put(R.id.progress_sync, 5);
    }
    // variables
    public ClickDelegate clickDelegate;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AvatarSyncBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AvatarSyncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            );
        // Clears the binding tag mapBindings used to find the button.
        this.actionButton.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means the button's listener has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener is stored here directly, with no separate setter; any other id returns
        // false and leaves the flags untouched.
        if (2 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // OR-ing keeps a pending 0x2 from invalidateAll, so both bits can be set at once,
                // giving 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setVariable call that lands
            // mid-pass is not cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ClickDelegate clickListenerR = null;
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves clickListenerR null, which removes the button's click handler
            // below.
            if (clickListener == null) {
                // null, do nothing
            } else {
                // not null, set var and create/use delegate
                // set var on delegate, create new delegate if necessary
                clickListenerR = clickDelegate;
                // The delegate is created on the first non-null listener only; later passes just
                // change its target.
                if (clickDelegate == null) {
                    clickDelegate = new ClickDelegate();
                    clickListenerR = clickDelegate;
                }
                clickListenerR.listener =  clickListener;
                // end, set var on delegate, create new delegate if necessary
                // end, not null, set var and create/use delegate
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit was set; on the first pass 0x2 & 0x3 = 0x2, nonzero.
            this.actionButton.setOnClickListener(clickListenerR);
        }
    }
    // Listener Stub Implementations

    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and its view on to the stored listener.
            this.listener.onClick(arg0);
        }
    }
}
