/*
 * Binds a logout dialog with logout and cancel buttons and a user text, and attaches one shared
 * click delegate to both buttons. setClickListener, or setVariable with id 2, stores the listener
 * and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * flags under the lock; if either bit was set, it points the delegate at the current listener and
 * installs it on both buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LogoutDialogBinding extends FragmentLogoutBinding {
    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public LogoutClickDelegate clickDelegate;

    static {
        viewIdMap.put(R.id.img_bye_settings, 3);
        viewIdMap.put(R.id.txt_bye_user, 4);
        viewIdMap.put(R.id.txt_logout_msg, 5);
        viewIdMap.put(R.id.txt_logout_sure, 6);
        viewIdMap.put(R.id.container_bottom, 7);
    }

    public LogoutDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, the two buttons at 1 and 2 located by their tags, and slots
        // 3 to 7 by id. Only slots 1, 2 and 4 reach the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LogoutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[1],
            (Button) bindings[2],
            (TextView) bindings[4]);
        this.logoutButton.setTag(null);
        this.cancelButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under one lock means a listener set during this run raises a new
        // flag and triggers a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LogoutClickDelegate clickListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListener = mClickListener;

        // For example, after the constructor the flags are 0x2; with no listener yet, the delegate
        // stays null, so both buttons get a null listener.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // The delegate is created once and reused; only its target changes.
            clickListenerAndroidViewViewOnClickListener = clickDelegate;
            if (clickListenerAndroidViewViewOnClickListener == null) {
                clickListenerAndroidViewViewOnClickListener = new LogoutClickDelegate();
                this.clickDelegate = clickListenerAndroidViewViewOnClickListener;
            }
            clickListenerAndroidViewViewOnClickListener.listener = clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoutButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the currently bound listener
    public static final class LogoutClickDelegate implements View.OnClickListener {
        /**
         * Assigned by executeBindings just before the delegate is installed on the buttons.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
