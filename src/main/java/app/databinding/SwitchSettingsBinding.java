/*
 * Concrete binding for a settings list of four switches inside a LinearLayout. The public
 * constructor maps five slots by id, and the private one passes the four SwitchCompat views to
 * SwitchesBinding in slot order 1 to 4. The layout has no expressions, so the dirty flags only
 * track whether a rebind is still pending.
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

public final class SwitchSettingsBinding extends SwitchesBinding  {

    @Nullable
    public static final SparseIntArray idMap;

    /**
     * Starts with all bits set, so the binding is pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        idMap = new SparseIntArray();

        idMap.put(R.id.switch_app_update, 1);
        idMap.put(R.id.switch_discount, 2);
        idMap.put(R.id.switch_new_course, 3);
        idMap.put(R.id.switch_reminder, 4);
    }

    public SwitchSettingsBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, idMap));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor.
    private SwitchSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow idMap: app update, discount, new course, then reminder.
        super(component, root, (SwitchCompat) bindings[1], (SwitchCompat) bindings[2], (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[4]);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        setRootTag(root);

        // Requests the first rebind; executeBindings then only resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }
}
