/*
 * Binds a sync-progress layout that embeds a toolbar_with_text binding as its footer and wires its
 * action button to a click listener the caller supplies. Dirty bit 0x1 marks a change to the
 * included binding, 0x2 marks the listener and 0x4 marks a full rebind. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to the footer, so
 * both layouts are handled together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SyncProgressBinding extends FooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots; slot 2 is filled by the included toolbar_with_text layout, not a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the root at index 0, and its binding is stored at index 2, which the
        // constructor casts to ToolbarOnlyBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_text"}, new int[]{2}, new int[]{R.layout.toolbar_with_text});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 3: index 0 is the root, 1 is the tagged action button and 2 is the
        // include.
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.img_profile_picture, 4);
        sViewsWithIds.put(R.id.progress_sync, 5);
        sViewsWithIds.put(R.id.animationView, 6);
        sViewsWithIds.put(R.id.layoutProgress, 7);
        sViewsWithIds.put(R.id.layoutStart, 8);
        sViewsWithIds.put(R.id.textMessage, 9);
    }

    public DelegatingClickListener mClickListenerDelegate;
    public long mDirtyFlags = -1L;


    public SyncProgressBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private SyncProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views are handed to the base class in its own parameter order; index 4, the profile
        // picture, is mapped but not passed on.
        super(bindingComponent, view, (Button) bindings[1], (ToolbarOnlyBinding) bindings[2],
                (android.widget.ProgressBar) bindings[5],
                (com.airbnb.lottie.LottieAnimationView) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (android.widget.TextView) bindings[9]);
        this.btnAction.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the footer's container, so a rebind the footer requests is routed
        // through this one.
        setContainedBinding(this.footer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: 0x4 alone already forces the listener to be
            // reapplied, because it lies within the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included footer binding; any other id is ignored.
                return footer((ToolbarOnlyBinding) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 reports a change of the whole included toolbar binding.
    private boolean footer(ToolbarOnlyBinding footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only records the change; returning true tells the base binding that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener androidViewViewOnClickListenerMClickListener = null;

        // Mask 0x6 covers the listener and full-rebind bits but not 0x1, so a change in the footer
        // alone leaves the button untouched.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (mClickListenerDelegate == null) {
                mClickListenerDelegate = new DelegatingClickListener();
            }
            mClickListenerDelegate.mValue = clickListener;
            androidViewViewOnClickListenerMClickListener = mClickListenerDelegate;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAction.setOnClickListener(androidViewViewOnClickListenerMClickListener);
        }
        // Runs the footer's bindings after this layout's own on every pass, whatever bits were
        // read above.
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding tied to the same lifecycle as its
        // parent.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mValue;

        @Override
        public final void onClick(View arg0) {
            mValue.onClick(arg0);
        }
    }
}
