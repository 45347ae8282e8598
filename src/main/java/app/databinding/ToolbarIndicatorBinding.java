/*
 * Binds a toolbar layout with a back icon, a page indicator and a component frame, with no
 * variables or expressions. The public constructor fills a four-slot array from the id table. The
 * private constructor passes the views to PageIndicatorBinding and clears the root's tag. The
 * single rebind it schedules only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.PageIndicatorView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarIndicatorBinding extends PageIndicatorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Index 0 is kept for the root linear layout, so the ids fill slots 1 to 3 of the four
        // passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_menu_back, 1);
        sViewsWithIds.put(R.id.layout_indicator, 2);
        sViewsWithIds.put(R.id.layout_component, 3);
    }

    public long mDirtyFlags = -1L;


    public ToolbarIndicatorBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private ToolbarIndicatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes container, indicator and back icon in that order, the reverse of
        // their slot numbers 3, 2, 1.
        super(bindingComponent, view, (FrameLayout) bindings[3], (PageIndicatorView) bindings[2], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; no setter sets any other.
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
