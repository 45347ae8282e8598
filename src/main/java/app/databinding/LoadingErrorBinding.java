/*
 * Binding for a combined loading and error panel that maps eight view slots and passes the loading
 * layout, error layout, progress bar and two action views to the superclass. It declares no
 * variables and observes no fields, so a binding pass only clears the dirty flag. invalidateAll
 * keeps hasPendingBindings true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LoadingErrorBinding extends ProgressCountBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        // Slot 0 is the root layout, found by its binding tag; every other slot comes from this id
        // map.
        viewIndices.put(R.id.layout_loading, 1);
        viewIndices.put(R.id.txt_message, 2);
        viewIndices.put(R.id.progress_bar, 3);
        viewIndices.put(R.id.layout_error, 4);
        viewIndices.put(R.id.text_message, 5);
        viewIndices.put(R.id.btn_close, 6);
        viewIndices.put(R.id.btn_retry, 7);
    }
    
    public LoadingErrorBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private LoadingErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close and retry views in slots 6 and 7 are handed on typed as TextView, so any
        // TextView subclass, a Button included, satisfies the cast.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[4],
                (LinearLayout) bindings[1], (NumberProgressBar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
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
        // No variables are declared, so the value is ignored and the result is true for every id.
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
            // Clearing the flag is the whole pass, because no view here depends on binding data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
