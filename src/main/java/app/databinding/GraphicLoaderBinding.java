/*
 * Binds a loader layout with a graphic, a progress bar and a blur view mapped by id, plus a
 * container, icon and button taken from view tags. One click listener, set through id 2 or
 * setClickListener, is attached to both the button and the icon, so the handler must use the view
 * it receives to tell them apart. Dirty bit 0x1 marks a new listener and 0x2 marks a full
 * invalidation. executeBindings consumes both bits and rebinds when either one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class GraphicLoaderBinding extends BlurButtonBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 0 to 2 hold the tagged container, icon and button, and these ids fill slots 3 to
        // 5, which is why the array size is 6.
        viewIndexMap.put(R.id.ivGraphic, 3);
        viewIndexMap.put(R.id.progressBar, 4);
        viewIndexMap.put(R.id.blurView, 5);
    }

    public long mDirtyFlags = -1L;

    public GraphicLoaderBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private GraphicLoaderBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The base receives the views in its own parameter order, not slot order, so the blur view
        // from slot 5 comes first.
        super(component, root, (BlurView) bindings[5], (AppCompatButton) bindings[2], (FrameLayout) bindings[0], (ImageView) bindings[1], (ProgressBar) bindings[4]);
        // Only the three views found by tag have their tags cleared once they are captured.
        this.button.setTag(null);
        this.container.setTag(null);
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ClickForwarder mClickListenerAndroidViewViewOnClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that the setter uses, so a listener
        // set during binding leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickForwarder clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                // One forwarder is created lazily and then reused. Later listeners only replace
                // its value, so the views keep the same listener object.
                clickListenerAndroidViewViewOnClickListener = (mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickForwarder()) : mClickListenerAndroidViewViewOnClickListener;
                clickListenerAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same forwarder, or they get null, which removes their listeners
            // when no click listener is set.
            this.button.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.icon.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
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
