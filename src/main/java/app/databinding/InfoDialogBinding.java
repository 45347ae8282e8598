/*
 * Binds an information dialog layout: a root linear layout holding a close icon, a title, a logo
 * and a description. The public constructor has mapBindings fill a five-slot array from the id
 * table. The private constructor hands those views to the base class in the base class's parameter
 * order. invalidateAll then schedules one pass whose executeBindings only resets the dirty flag,
 * because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class InfoDialogBinding extends InfoCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Index 0 is left for the root; the ids are numbered 1 to 4, which matches the array size
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
    }

    public long mDirtyFlags = -1L;


    public InfoDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private InfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must match the slot types; slot 0 doubles as layoutRoot.
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // The root's layout tag is cleared once mapBindings has read it; setRootTag then links the
        // root view to this binding instance.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it means everything must be rebound.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
