/*
 * Binding for a layout whose root LinearLayout wraps a single AppCompatImageView. The constructor
 * maps two slots and hands the image view to the ImageViewBinding superclass. It then leaves a
 * rebind pending. With no variables and no observed fields, executeBindings has nothing to write
 * and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateBenefitBindingImpl extends ImageViewBinding {

    /**
     * Maps the image view's resource id to slot 1; the root at slot 0 is not listed here.
     */
    @Nullable
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public CertificateBenefitBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, idMap));
    }

    // The bound views are looked up once and shared by the super call and the tag reset.
    private CertificateBenefitBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1]);
        // invalidateAll replaces this right away with 1, so hasPendingBindings reports true until
        // the first executeBindings.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.ivBenefitsOfCerti, 1);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id and stores nothing, since no view reads a variable.
        return true;
    }
}
