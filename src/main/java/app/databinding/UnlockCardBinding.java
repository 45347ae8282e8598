/*
 * Binds an unlock card whose root LinearLayout holds a card view, an unlock label and a lock icon,
 * and no variables. All four slots go to the base class. The rebind requested at construction only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class UnlockCardBinding extends CardBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    public UnlockCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 covers the root and the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, UnlockCardBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private UnlockCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order: the CardView from slot 1 comes before the root
        // from slot 0, then the text from slot 2 and the image from slot 3.
        super(bindingComponent, root, (CardView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2], (android.widget.ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag on the base class's container field.
        this.container.setTag((Object)null);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only marks the binding clean, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.layoutMain, 1);
        idToViewMap.put(R.id.tvUnlock, 2);
        idToViewMap.put(R.id.ivLocked, 3);
    }
}
