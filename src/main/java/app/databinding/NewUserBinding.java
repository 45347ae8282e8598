/*
 * Binds a layout into ButtonPanelBinding and sends one click listener to two LinearLayouts used as
 * buttons. setClickListener stores the listener and sets bit 0; setVariable reaches it with id 2.
 * executeBindings then takes and clears the flags under the lock and attaches one shared
 * forwarding wrapper to both layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class NewUserBinding extends ButtonPanelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slots 1 and 2 are the two clickable layouts, found through their tags, so only slots 3
        // to 5 need ids here.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.ivNewUser, 4);
        sViewsWithIds.put(R.id.layoutOptions, 5);
    }

    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public NewUserBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots hold the root LinearLayout at 0, the two layouts at 1 and 2, and the mapped
        // views up to index 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private NewUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 4 first, then 1, 2, 3 and 5. Slots 1 and 2
        // are both LinearLayouts, so swapping them compiles but swaps the two button fields.
        super(bindingComponent, root, ((com.airbnb.lottie.LottieAnimationView) bindings[4])
                , ((android.widget.LinearLayout) bindings[1])
                , ((android.widget.LinearLayout) bindings[2])
                , ((android.widget.ProgressBar) bindings[3])
                , ((android.view.View) bindings[5])
        );
        this.buttonNewUser.setTag(null);
        this.buttonReturningUser.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a full rebind so the first pass runs even if no listener is set. In that case
        // both layouts get a null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Example: before the first pass the flags hold 0x2, and this call makes them 0x3. One
        // pass then attaches the wrapper holding this listener to both layouts.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a listener set after the reset sets
            // its bit again and is bound in a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                // one wrapper instance is reused and pointed at the current listener
                clickListenerOnClickAndroidViewViewOnClickListener = (mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener;
                mClickListenerOnClickAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both layouts share the wrapper, so the listener must tell them apart by the View
            // passed to onClick.
            this.buttonNewUser.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.buttonReturningUser.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
