/*
 * Binds a feedback layout whose only variable, id 2, is a click listener routed to its button.
 * setVariable stores the listener, ORs in flag 1 and schedules a rebind, while invalidateAll sets
 * flag 2. executeBindings takes and clears the flags under the lock and, if either flag was set,
 * installs a ClickForwarder on the button. The forwarder is created once and reused; only its
 * target changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FeedbackBinding extends SingleButtonBinding3 {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    /**
     * Created lazily on the first rebind that has a non-null listener, then kept so later rebinds
     * reuse it.
     */
    public ClickForwarder clickForwarder;
    public long mDirtyFlags;

    public FeedbackBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root, the button found by its binding tag in slot 1, and four views
        // placed by the id map in slots 2 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, FeedbackBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private FeedbackBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button)bindings[1]);
        this.mDirtyFlags = -1L;
        // Type-checked only, not kept.
        AppCompatEditText edtFeedback = (AppCompatEditText)bindings[4];
        AppCompatImageView imgCross = (AppCompatImageView)bindings[2];
        ProgressBar progressSync = (ProgressBar)bindings[5];
        TextView txtGiveFeedback = (TextView)bindings[3];
        this.button.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Flag 2 means a full rebind; it falls inside the 3L mask in executeBindings, so the
            // listener is applied even if setVariable was never called.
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
            this.clickListener = (View.OnClickListener)value;
            synchronized(this) {
                // Flag 1 records that the listener changed; ORing keeps any pending flag 2.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(2);
            super.requestRebind();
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
            // Reading and clearing inside one lock means a change made during the rest of this
            // pass sets a fresh flag and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedbackBinding.ClickForwarder forwarder = null;
        View.OnClickListener listener = this.clickListener;
        long changedFlags = 3L & dirtyFlags;
        // With a null listener the forwarder stays null, so the button gets null and any earlier
        // handler is removed. Example: dirty flags 1 with no listener give changedFlags 3 & 1 = 1,
        // then setOnClickListener(null).
        if (changedFlags != 0L && listener != null) {
            forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new FeedbackBinding.ClickForwarder();
                this.clickForwarder = forwarder;
            }

            forwarder.clickListener = listener;
        }

        if (changedFlags != 0L) {
            this.button.setOnClickListener(forwarder);
        }

    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.img_cross, 2);
        idToViewMap.put(R.id.txt_give_feedback, 3);
        idToViewMap.put(R.id.edt_feedback, 4);
        idToViewMap.put(R.id.progress_sync, 5);
    }

    public static final class ClickForwarder implements View.OnClickListener {
        @Nullable
        public View.OnClickListener clickListener;

        @Override
        public final void onClick(View view) {
            // The target is assigned in executeBindings before the forwarder is attached, so it is
            // non-null when a click arrives.
            this.clickListener.onClick(view);
        }
    }
}
