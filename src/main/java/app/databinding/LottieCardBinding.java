/*
 * Binds a card layout with a button, an icon and a Lottie animation, exposing one variable, a
 * click listener with id 2. setVariable delegates to setClickListener, which stores the listener,
 * ORs in flag 1, notifies observers of property 2 and schedules a rebind. executeBindings then
 * routes clicks on both the button and the icon through one reused ClickForwarder whose target is
 * the current listener. invalidateAll sets flag 2, which the same 3L mask also accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LottieCardBinding extends ButtonImageBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags;

    public LottieCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root in 0, the icon and button found by binding tags in 1 and 2, and the
        // three id-mapped views in 3 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, LottieCardBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private LottieCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root, is also passed as layout.
        super(bindingComponent, root, (Button)bindings[2], (ImageView)bindings[1], (LinearLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        // Type-checked only, not kept.
        LottieAnimationView imgGraphic = (LottieAnimationView)bindings[5];
        RelativeLayout rlMain = (RelativeLayout)bindings[3];
        TextView tvTitle = (TextView)bindings[4];
        this.button.setTag((Object)null);
        this.icon.setTag((Object)null);
        // Clearing the tags marks these views as bound; layout is the root.
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of variable 2 are told at once, while the view update itself waits for the
        // scheduled rebind.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (2 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException at this cast.
            this.setClickListener((View.OnClickListener)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so a listener set while the views update flags a new pass.
            this.mDirtyFlags = 0L;
        }

        LottieCardBinding.ClickForwarder forwarder = null;
        View.OnClickListener listener = this.clickListener;
        long changedFlags = 3L & dirtyFlags;
        // Example: right after construction the flags are 2, so 3 & 2 = 2; with no listener yet
        // the forwarder stays null and both views get null listeners.
        if (changedFlags != 0L && listener != null) {
            forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new LottieCardBinding.ClickForwarder();
                this.clickForwarder = forwarder;
            }

            forwarder.clickListener = listener;
        }

        if (changedFlags != 0L) {
            // Both views share one forwarder, so a click on either reaches the same listener,
            // which can tell them apart by the view argument.
            this.button.setOnClickListener(forwarder);
            this.icon.setOnClickListener(forwarder);
        }

    }

    static {
        // Slots 1 and 2 have no entries here because those views are found through their binding
        // tags.
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.rlMain, 3);
        idToViewMap.put(R.id.tvTitle, 4);
        idToViewMap.put(R.id.ivGraphic, 5);
    }

    public static final class ClickForwarder implements View.OnClickListener {
        @Nullable
        public View.OnClickListener clickListener;

        @Override
        public final void onClick(View view) {
            // The target is non-null whenever a click arrives, because executeBindings attaches
            // the forwarder only after assigning a non-null listener.
            this.clickListener.onClick(view);
        }
    }
}
