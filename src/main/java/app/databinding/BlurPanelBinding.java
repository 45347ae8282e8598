/*
 * Concrete binding for a layout with a blur view, a RecyclerView, a FrameLayout holding a child
 * LinearLayout, a shadow view and two text views. The public constructor has mapBindings walk the
 * inflated tree into an eight-slot array, and the private one casts each slot to the type the base
 * binding expects. The layout carries no variables or observed fields, so the binding cycle comes
 * down to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BlurPanelBinding extends BaseBlurListBinding  {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is left for the root
     * FrameLayout, which is found through its tag rather than an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvIndexes, 1);
        sViewsWithIds.put(R.id.llFloatingView, 2);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.llFloatingViewChild, 4);
        sViewsWithIds.put(R.id.tvSubTopic, 5);
        sViewsWithIds.put(R.id.tvContinue, 6);
        sViewsWithIds.put(R.id.blur_view, 7);
    }

    public BlurPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots cover the root and the seven ids above; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BlurPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(eightbitlab.com.blurview.BlurView) bindings[7]
            ,(android.widget.FrameLayout) bindings[2]
            ,(android.widget.LinearLayout) bindings[4]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            ,(android.view.View) bindings[3]
            ,(android.widget.TextView) bindings[5]
        );
        // only type-checked; the base binding keeps no field for it
        android.widget.TextView tvContinue = (android.widget.TextView) bindings[6];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // Marks the binding dirty so that a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
