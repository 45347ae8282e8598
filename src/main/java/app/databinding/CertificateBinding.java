/*
 * Concrete binding for a certificate layout that nests an included layout binding. The include
 * sits in the view at slot 1 and its binding lands in slot 2, which the constructor keeps as
 * mboundView0 and registers as a contained binding. Each lifecycle call is forwarded to that
 * child: invalidateAll marks both dirty, hasPendingBindings reports true if either is dirty,
 * setLifecycleOwner passes the owner on, and executeBindings clears this binding's flag and then
 * runs the child's bindings. The layout itself declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateBinding extends SimpleBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;
    @Nullable
    public final ImageViewBinding mboundView0;

    public CertificateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root, the LinearLayout holding the include, the included binding, and the
        // seven views placed by the id map in slots 3 through 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, CertificateBinding.sIncludes, CertificateBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private CertificateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Type-checked only, not kept.
        ImageView imgComingSoon = (ImageView)bindings[5];
        ImageView ivCerti = (ImageView)bindings[8];
        FrameLayout layoutCerti = (FrameLayout)bindings[7];
        LinearLayout layoutEmptyView = (LinearLayout)bindings[3];
        ProgressBar progressBar = (ProgressBar)bindings[9];
        RecyclerView rvIndexes = (RecyclerView)bindings[6];
        TextView txtComingSoonTitle = (TextView)bindings[4];
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        // Slots 0 and 1 are both LinearLayouts; the same local is reused to clear each one's
        // binding tag in turn.
        linearLayout.setTag((Object)null);
        linearLayout = (LinearLayout)bindings[1];
        linearLayout.setTag((Object)null);
        // Must be assigned before invalidateAll below, which calls into this child and would throw
        // a NullPointerException if the field were still null.
        this.mboundView0 = (ImageViewBinding)bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; even when this binding is clean, a dirty included layout still
        // counts as pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, so the included layout updates
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(10);
        sIncludes = includes;
        // The include is declared on the view in slot 1; its binding, inflated from
        // layout_certi_desc, is stored in slot 2.
        includes.setIncludes(1, new String[]{"layout_certi_desc"}, new int[]{2}, new int[]{R.layout.layout_certi_desc});
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.layoutEmptyView, 3);
        idToViewMap.put(R.id.txt_coming_soon_title, 4);
        idToViewMap.put(R.id.img_coming_soon, 5);
        idToViewMap.put(R.id.rvIndexes, 6);
        idToViewMap.put(R.id.layoutCertificate, 7);
        idToViewMap.put(R.id.ivCerti, 8);
        idToViewMap.put(R.id.progress_bar, 9);
    }
}
