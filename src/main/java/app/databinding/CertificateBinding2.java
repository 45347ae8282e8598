/*
 * Concrete binding for a layout whose root RelativeLayout holds a LinearLayout that includes a
 * second layout, plus a close image, an image and a progress bar. Views are looked up once into a
 * six-slot array and passed to the parent. The included binding is registered as contained, so
 * invalidation, pending checks, the lifecycle owner and execution all reach it too. This binding
 * has no variables of its own, so its dirty flags record only a full rebind or a change reported
 * by the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateBinding2 extends ProgressImageBinding {
    /**
     * Six slots: 0 is the root, 1 the LinearLayout, 2 the included layout's binding, and 3 to 5
     * the views mapped by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public CertificateBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, includes, idToIndex));
    }

    private CertificateBinding2(View view, DataBindingComponent component, Object[] os) {
        super(component, view, (ImageView) os[4], (AppCompatImageView) os[3], (ImageViewBinding) os[2], (ProgressBar) os[5]);
        // Registers the parent's included binding so the framework treats it as part of this
        // binding.
        this.setContainedBinding(this.inc);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        relativeLayout.setTag((Object)null);
        LinearLayout linearLayout = (LinearLayout) os[1];
        linearLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The included binding is invalidated as well, so it rebinds in the same pass.
        this.inc.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding has nothing pending, a change waiting in the included binding
        // still counts as pending.
        if (this.inc.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.inc.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Only the included binding has bindings to run, so this binding just clears its own flags
        // first.
        ViewDataBinding.executeBindingsOn(this.inc);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, and no other local ids are observed.
                return this.onChangeIcon((ImageViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIcon(ImageViewBinding ImageBinding, int fieldId) {
        // Only field id 0 sets bit 0 and reports the change. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        // Slot 1, the LinearLayout, hosts the included layout, and the included binding lands in
        // slot 2.
        includes.setIncludes(1, new String[]{"layout_certi_desc"}, new int[]{2}, new int[]{R.layout.layout_certi_desc});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ivClose, 3);
        idToIndex.put(R.id.iv, 4);
        idToIndex.put(R.id.progress_bar, 5);
    }
}
