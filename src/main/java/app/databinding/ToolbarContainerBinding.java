/*
 * Binds a layout whose root LinearLayout holds a toolbar, a title text view and a FrameLayout
 * container, with no variables. mapBindings places the three ids in slots 1 to 3, and of those
 * only the toolbar in slot 1 is kept, by the base class. The constructor clears the root tag and
 * requests the first rebind, which just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarContainerBinding extends ToolbarOnlyBinding2 {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    public ToolbarContainerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, ToolbarContainerBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private ToolbarContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The view with id toolbar_text is the one cast to Toolbar; if the layout holds another
        // type there, this cast throws ClassCastException.
        super(bindingComponent, root, (Toolbar)bindings[1]);
        this.mDirtyFlags = -1L;
        // Type-checked only, not kept.
        FrameLayout container = (FrameLayout)bindings[3];
        TextView toolbarTitle = (TextView)bindings[2];
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; since nothing is bound, its only effect is to reset
        // mDirtyFlags to 0.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.toolbar_text, 1);
        idToViewMap.put(R.id.toolbar_title, 2);
        idToViewMap.put(R.id.container, 3);
    }
}
