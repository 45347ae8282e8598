/*
 * Concrete binding for a change-password layout with one bound variable, a click listener, which
 * is applied to the button. Construction resolves seven view slots, clears their binding tags and
 * schedules a first pass. setVariable records the listener and sets a dirty bit. executeBindings
 * later takes and clears the dirty bits under the lock, then installs a shared ClickDelegate, or
 * null, on the button. Only the button reaches the base class; the other resolved views stay
 * local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ChangePasswordBinding extends AbstractButtonBinding {
    /**
     * Maps view ids to slots 2 to 6 of the bindings array. Slots 0 and 1 have no entry, so
     * mapBindings finds those views by their binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 0x1 means the click listener changed and 0x2 means a full rebind. The
     * constructor's invalidateAll replaces this start value with 0x2.
     */
    public long pendingFlags = -1L;

    public ClickDelegate clickDelegate;

    public ChangePasswordBinding(@NonNull final View root,
                                 @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    private ChangePasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (Button) bindings[1]);

        final AppCompatEditText edtPassword = (AppCompatEditText) bindings[5];
        final AppCompatImageView imgCross = (AppCompatImageView) bindings[3];
        final LinearLayout llTitle = (LinearLayout) bindings[2];
        final ProgressBar progressSync = (ProgressBar) bindings[6];
        final TextView textNewPassword = (TextView) bindings[4];
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];

        // Clears the tags that identified slots 0 and 1, now that those views are resolved.
        button.setTag(null);
        coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        ClickDelegate listenerClickDelegate = null;

        long dirtyFlags = pendingFlags;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs. With no listener set, the delegate stays null and the button's listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (clickListener != null) {
                listenerClickDelegate = this.clickDelegate;
                // One delegate is created lazily and then reused, so a later listener change only
                // replaces its target.
                if (listenerClickDelegate == null) {
                    listenerClickDelegate = new ClickDelegate();
                    this.clickDelegate = listenerClickDelegate;
                }

                listenerClickDelegate.listener = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            button.setOnClickListener(listenerClickDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object object) {
        boolean variableSet = true;
        if (2 == index) {
            this.clickListener = (View.OnClickListener) object;
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int someInt) {
        return false;
    }

    public static final class ClickDelegate implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public final void onClick(View v) {
            this.listener.onClick(v);
        }
    }

    static {
        viewIdMap.put(R.id.llTitle, 2);
        viewIdMap.put(R.id.img_cross, 3);
        viewIdMap.put(R.id.txt_new_password, 4);
        viewIdMap.put(R.id.edt_password, 5);
        viewIdMap.put(R.id.progress_sync, 6);
    }
}
