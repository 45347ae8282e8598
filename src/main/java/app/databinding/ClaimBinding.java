/*
 * Binds a layout whose root FrameLayout and close icon come from view tags and whose other views
 * are mapped by id. A click listener set through setVariable or setClickListener raises dirty bit
 * 0x1 and schedules a rebind. executeBindings then attaches that listener to the icon through one
 * reused forwarder. Bit 0x2 is the full-invalidation flag that invalidateAll sets, so the first
 * binding also attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ClaimBinding extends CloseIconBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // These ids fill slots 2 to 6, and slots 0 and 1 are left for the tagged frame and icon,
        // which gives the size 7 used below.
        viewIndexMap.put(R.id.llMain, 2);
        viewIndexMap.put(R.id.lottieView, 3);
        viewIndexMap.put(R.id.tvDesc1, 4);
        viewIndexMap.put(R.id.progressBar, 5);
        viewIndexMap.put(R.id.btnClaim, 6);
    }

    public long mDirtyFlags = -1L;

    public ClaimBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private ClaimBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1]);
        // mapBindings found the frame and icon through their tags, so those tags are cleared once
        // the views are captured.
        this.frame.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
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
        // Only id 2 is accepted. A value that is not an OnClickListener fails the cast with a
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of id 2, the same id that setVariable routes here. requestRebind
        // defers the view update to executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ClickForwarder mClickListenerIconAndroidViewViewOnClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock that the setter also uses. A listener
        // set while binding runs therefore raises a fresh bit that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickForwarder clickListenerIconAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the update. After construction the flags are 0x2 and a setter call
        // adds 0x1, and both 0x2 & 0x3 and 0x3 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                clickListenerIconAndroidViewViewOnClickListener = (mClickListenerIconAndroidViewViewOnClickListener == null) ? (mClickListenerIconAndroidViewViewOnClickListener = new ClickForwarder()) : mClickListenerIconAndroidViewViewOnClickListener;
                clickListenerIconAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener the local stays null, so the icon's listener is removed rather
            // than left on the forwarder.
            this.icon.setOnClickListener(clickListenerIconAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickForwarder implements android.view.View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
