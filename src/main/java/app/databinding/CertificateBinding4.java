/*
 * Binds the certificate screen's layout and one included layout. It has no bindable variables. The
 * public constructor walks the view tree once with mapBindings into an 11-slot array and hands the
 * typed views to ProgressHeaderBinding. It then registers the included layout's binding and
 * schedules a first bind through invalidateAll. Invalidation, pending checks and lifecycle
 * ownership are each passed down to the included binding. executeBindings only clears this
 * binding's dirty flags and runs the included binding's pending work. mDirtyFlags is read and
 * written only while synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CertificateBinding4 extends ProgressHeaderBinding {

    /**
     * Describes the included layout. The tagged container in slot 1 includes the
     * "layout_certi_desc" layout, and that layout's binding object is stored in slot 2 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count. It must match the count passed to mapBindings in the
        // constructor, or indexes up to 10 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] _includes0 = {"layout_certi_desc"};
        int[] _includeIds0 = {2};
        int[] _includeLayouts0 = {stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.layout_certi_desc};
        sIncludes.setIncludes(1, _includes0, _includeIds0, _includeLayouts0);
        // Maps resource ids of untagged views to their slot indexes, 3 through 10, so mapBindings
        // can place them in the array after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.layout_toolbar, 3);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivClose, 4);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.text_header, 5);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.iv, 6);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.progress_bar, 7);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.button_download, 8);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.button_share, 9);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.layout_lock, 10);
    }

    public CertificateBinding4(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an Object[] of 11 entries indexed as laid out in sIncludes and
        // sViewsWithIds. The private constructor then casts each entry by index, so the two tables
        // and the casts must stay in step.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
    }

    private CertificateBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ImageViewBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as observed local field 0. Its changes then arrive
        // through onFieldChange with localFieldId 0.
        setContainedBinding(this.includedBinding);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Ties this binding to the root view so the view can later be mapped back to it.
        setRootTag(rootView);
        // Must run last, after every view field is set, because it schedules executeBindings,
        // which touches includedBinding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is kept for changes reported by the
                // included binding. Assigning the value rather than OR-ing it drops the all-ones
                // initial value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also redraws the included
        // layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending here, even when this binding's
        // own flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is never stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding registered in the constructor, is observed. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ImageViewBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 is handled. It ORs in bit 0x1 and returns true so that a rebind follows.
        // Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change
            // reported during that run sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings at once, instead of waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
