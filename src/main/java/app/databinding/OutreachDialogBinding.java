/*
 * Concrete binding for a dialog layout whose root is a CoordinatorLayout holding a close image and
 * a button. Views are found into a three-slot array by id, with the root in slot 0. Construction
 * clears the root's tag, links the root to this binding and schedules a first bind. With no
 * variables or observed fields, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OutreachDialogBinding extends SimpleBaseBinding {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.image_close, 1);
        idToIndex.put(R.id.btnRechOutToUs, 2);
    }

    public OutreachDialogBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private OutreachDialogBinding(View root, DataBindingComponent component, Object[] os) {
        // The parent receives only the component and the root view.
        super(component, root);
        Button button = (Button)os[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView)os[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)os[0];
        coordinatorLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a full rebind as due, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled while storing none.
        return true;
    }
}
