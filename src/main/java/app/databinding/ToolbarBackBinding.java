/*
 * Concrete binding for a toolbar that contains a back image. The constructor maps two slots, the
 * root Toolbar at 0 and the image at 1 from idMap. It then clears the root's mapping tag, stores
 * the binding on the root and invalidates it, so one rebind pass runs; that pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarBackBinding extends SimpleBaseBinding   {

    @Nullable
    public static final SparseIntArray idMap;

    public long dirtyFlags = -1L;

    static {
        idMap = new SparseIntArray();

        idMap.put(R.id.toolbar_menu_back, 1);
    }

    public ToolbarBackBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // Two slots: the root Toolbar and the back image.
        @SuppressWarnings("unused") Object[] bindings = mapBindings(component, root, 2, null, idMap);

        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[0];
        ImageView imageView = (ImageView) bindings[1];

        toolbar.setTag(null);

        // Stores the binding in the root's tag so it can be retrieved from the view.
        setRootTag(root);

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
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // Returns true for any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }
}
