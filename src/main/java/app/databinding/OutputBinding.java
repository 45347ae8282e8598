/*
 * Binds an output panel. Its root RelativeLayout comes from its tag, and its output text, default
 * layout, image and progress layout are mapped by id. Binding only resets the dirty flags, so
 * after inflation the views keep whatever the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OutputBinding extends SplitLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids fill slots 1 to 4 and slot 0 is the tagged root, so mapBindings gets a size of 5.
        viewIndexMap.put(R.id.tvOutput, 1);
        viewIndexMap.put(R.id.lloutputdefault, 2);
        viewIndexMap.put(R.id.iv, 3);
        viewIndexMap.put(R.id.linear_progress, 4);
    }

    public long mDirtyFlags = -1L;

    public OutputBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private OutputBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // The root is the only view located by its tag, so it is the only one whose tag is
        // cleared.
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets. hasPendingBindings stays true until
            // executeBindings zeroes it.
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
        if (2 == variableId) {
            // The listener is accepted but not bound to any view in this layout.
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            // Any id other than 2 returns false, which tells the caller that this binding has no
            // such variable.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
