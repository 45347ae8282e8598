/*
 * Binds a LinearLayout row that holds a single SwitchCompat, with no variables and no binding
 * expressions. The constructor maps two slots, clears the root tag and calls invalidateAll.
 * executeBindings only clears the dirty flag, so a binding pass does not touch the switch. The
 * switch is reached through the field inherited from SwitchBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MusicSwitchBinding extends SwitchBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a pass is pending and 0 means clean; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The switch is found by id in slot 1, and the root in slot 0 is found by its tag.
        sparseintarray.put(R.id.switch_music_on, 1);
    }

    public MusicSwitchBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root and the switch.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private MusicSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SwitchCompat) bindings[1]);
        // All bits are set, then replaced by 1 in invalidateAll.
        mDirtyFlags = -1;
        View view1 = (View) bindings[0];
        ((LinearLayout) view1).
                setTag(null);
        setRootTag(view);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = true;
        synchronized (this) {
            if (0 == mDirtyFlags)
                flag = false;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value this class uses, and hasPendingBindings stays true until
            // executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields exist, so every change is unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        // Returns true for any id without storing a value.
        return true;
    }
}
