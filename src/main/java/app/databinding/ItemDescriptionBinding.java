/*
 * Binds a card row with an image and a text into ImageTextRowBinding. It takes no variables, so
 * its only work is setting one dirty bit at construction and clearing it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ItemDescriptionBinding extends ImageTextRowBinding {

    /**
     * Holds slots 1 to 3 of the 4-slot array. Slot 0 is the root CardView, which has no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
    }

    public ItemDescriptionBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass parameter order (image, then layout, then text), so slot 2 comes
        // before slot 1.
        super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatImageView) bindings[2])
                , ((android.widget.LinearLayout) bindings[1])
                , ((android.widget.TextView) bindings[3])
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flag is what makes hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
