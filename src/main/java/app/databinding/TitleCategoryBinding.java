/*
 * Binds a layout with a title text and a category title text. Both are located by id and handed to
 * TwoTextBinding. There are no variables, so a binding pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TitleCategoryBinding extends TwoTextBinding {
    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public TitleCategoryBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 is tvTitle and 2 is tvCategoryTitle, as set
        // in viewIndices.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIndices));
    }

    private TitleCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapped) {
        // The superclass gets slot 2 (the category title) first and slot 1 (the title) second.
        super(dataBindingComponent, view, (TextView) mapped[2], (TextView) mapped[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit, because there are no variables to track.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as handled.
        return true;
    }

    static {
        viewIndices = new SparseIntArray();
        // Each id fixes the slot used by mapBindings and by the casts in the constructor.
        viewIndices.put(R.id.tvTitle, 1);
        viewIndices.put(R.id.tvCategoryTitle, 2);
    }
}
