/*
 * Binds a settings screen with nine option rows, a toolbar and a logout view, and one bindable
 * click listener with variable id 2. The public constructor maps 12 slots, with the nine rows in
 * tagged slots 1 to 9, and passes the typed views to BaseSettingsBinding. setClickListener stores
 * the listener, sets dirty bit 0x1 and schedules a rebind. executeBindings then attaches one
 * shared forwarder to all nine rows, or removes their listeners when none is set. Dirty flags are
 * guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends BaseSettingsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar (slot 10) and the logout view (slot 11) are untagged. The option rows
        // and the root are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.toolbar, 10);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.viewLogout, 11);
    }
    /**
     * One forwarder is shared by all nine rows. It is created on the first bind with a listener
     * and then only retargeted.
     */
    public SettingsClickListener clickListenerStub;

    public SettingsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots cover indexes 0 to 11. null means no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The slot order given to the base constructor (4, 9, 2, 6, 1, 7, 5, 3, 8) decides which
        // optionLayout field gets which row. Slot number and field name do not line up by
        // position.
        super(bindingComponent, rootView
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Each row's tag is cleared after mapping. The root LinearLayout in slot 0 follows below.
        this.optionLayoutOne.setTag(null);
        this.optionLayoutTwo.setTag(null);
        this.optionLayoutThree.setTag(null);
        this.optionLayoutFour.setTag(null);
        this.optionLayoutFive.setTag(null);
        this.optionLayoutSix.setTag(null);
        this.optionLayoutSeven.setTag(null);
        this.optionLayoutEight.setTag(null);
        this.optionLayoutNine.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Schedules the first bind with flags 0x2, which sets the rows' click listener to the
        // current one, or to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
                // always re-applies row listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click listener, the only variable accepted. Any other id returns false with
        // no effect.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The reference is stored before the locked flag update, so the following pass reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules a pass rather than running it
        // immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A listener set meanwhile leaves
            // bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        SettingsClickListener androidViewViewOnClickListener = null;

        // For example, with flags 0x1 and a listener l, the test passes and the stub is created or
        // reused with value l. With flags 0x1 and no listener, the stub is not used.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            androidViewViewOnClickListener = clickListenerStub;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new SettingsClickListener();
                clickListenerStub = androidViewViewOnClickListener;
            }
            // Replacing the target is enough for rows that already hold this stub, since the rows
            // keep the same object.
            androidViewViewOnClickListener.value = clickListener;
        }
        // Runs whenever either bit is set. A null forwarder here clears all nine rows' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.optionLayoutOne.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutTwo.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutThree.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutFour.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutFive.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutSix.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutSeven.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutEight.setOnClickListener(androidViewViewOnClickListener);
            this.optionLayoutNine.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the listener currently bound to the layout
    public static final class SettingsClickListener implements android.view.View.OnClickListener{
        /**
         * The target listener. The rows hold this forwarder only after a pass that set value from
         * a non-null listener.
         */
        public View.OnClickListener value;
        @Override
        public final void onClick(android.view.View view) {
            // Passes the clicked row through, so one listener can tell which of the nine options
            // was chosen.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
