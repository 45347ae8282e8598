/*
 * Binding for a logo shown inside a shimmer effect layout. Three slots are mapped: the root frame
 * layout at 0, the logo image at 1 and the shimmer container at 2. It has no variables or observed
 * fields, so invalidateAll only sets a dirty bit and a binding pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ShimmerLogoBinding extends ShimmerBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
            viewIndices = new SparseIntArray();
        viewIndices.put(R.id.ivLogo, 1);
        viewIndices.put(R.id.shimmer_view, 2);
    }

    public ShimmerLogoBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private ShimmerLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed in the middle, as frameLayout, between the image and the
        // shimmer container, matching the superclass parameter order.
        super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[0],
                (ShimmerFrameLayout) bindings[2]);
        // Slot 0 is found by its binding tag rather than the id map, so that tag is cleared once
        // captured.
        this.frameLayout.setTag(null);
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
            // True from construction until the first binding pass, since the constructor's
            // invalidateAll sets 0x1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
