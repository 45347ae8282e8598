/*
 * Binds a close-button container layout. It maps three views, two of them by id through
 * viewIndices, and clears the root tag. It performs no view updates, so its binding pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CloseContainerBinding extends BaseBinding {
    @Nullable
    public static final SparseIntArray viewIndices;
    /**
     * Set to -1 at construction and then to 2 by invalidateAll. Only a binding pass resets it to
     * zero.
     */
    public long dirtyFlags;

    public CloseContainerBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        // Three slots: 0 is the root LinearLayout, while 1 and 2 come from the id lookup in
        // viewIndices.
        Object[] mapped = mapBindings(dataBindingComponent, view, 3, null, viewIndices);
        final FrameLayout frameLayout = (FrameLayout) mapped[2];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) mapped[1];
        ((LinearLayout) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass just marks the binding clean.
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
            // A single pending bit is enough for hasPendingBindings to report true until the next
            // pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean flag;
        // Id 2 is reported as handled and every other id returns false.
        if (2 == i) {
            View.OnClickListener onClickListener = (View.OnClickListener) obj;
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    static {
        // Maps view ids to slot numbers for mapBindings. Slot 0 is the root and needs no entry.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.img_close, 1);
        viewIndices.put(R.id.container, 2);
    }
}
