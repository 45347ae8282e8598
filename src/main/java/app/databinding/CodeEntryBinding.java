/*
 * Binds a code-entry screen whose action button forwards clicks to a listener supplied as variable
 * id 2. Seven views are mapped, six of them by id through viewIndices, and only the button is kept
 * in the superclass. setVariable stores the listener, marks dirty bit 0 and asks for a rebind.
 * executeBindings then attaches a reused ClickDelegate to the button.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CodeEntryBinding extends ButtonActionBinding {
    @Nullable
    public static final SparseIntArray viewIndices;
    /**
     * Created lazily on the first pass that has a non-null listener, then reused.
     */
    public ClickDelegate clickDelegate;
    /**
     * Bit 0 means the listener changed and bit 1 means everything is invalid. The initial value of
     * -1 sets every bit.
     */
    public long dirtyFlags;

    public CodeEntryBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Seven slots: root 0, button 1, and slots 2 to 6 from the id map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIndices));
    }

    private CodeEntryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // Slot 1 has no entry in viewIndices, so mapBindings locates it without that id table.
        super(dataBindingComponent, view, (Button) objArray[1]);
        this.dirtyFlags = -1L;

        final LinearLayout linearLayout = (LinearLayout) objArray[5];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) objArray[3];
        final LinearLayout linearLayout2 = (LinearLayout) objArray[2];
        final ProgressBar progressBar = (ProgressBar) objArray[6];
        final TextView textView = (TextView) objArray[4];
        // Clears each mapped view's tag once the view has been located.
        this.actionButton.setTag((Object) null);
        ((CoordinatorLayout) objArray[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock lets changes made during this pass
            // schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickDelegate clickDelegate = null;
        final View.OnClickListener clickListener = super.clickListener;
        // A listener change gives 1 & 3 = 1, and invalidateAll gives 2 & 3 = 2. Both rebind.
        long n = dirtyFlags & 3L;
        if (n != 0L && clickListener != null) {
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickListener;
        }
        if (n != 0L) {
            this.actionButton.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, @Nullable Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        boolean b;
        if (2 == n) {
            // Does the same work as a listener setter, inline: store the value, set bit 0, notify
            // on id 2, request a rebind.
            super.clickListener = (View.OnClickListener)object;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    static {
        (viewIndices = new SparseIntArray()).put(R.id.llTitle, 2);
        // Slots 2 to 6 come from these ids, and slots 0 and 1 are mapped without them.
        CodeEntryBinding.viewIndices.put(R.id.img_cross, 3);
        CodeEntryBinding.viewIndices.put(R.id.txt_enter_code, 4);
        CodeEntryBinding.viewIndices.put(R.id.container_code, 5);
        CodeEntryBinding.viewIndices.put(R.id.progress_sync, 6);
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickDelegate implements View.OnClickListener
    {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // Only views that received a non-null listener hold this delegate, so delegate is set
            // when clicked.
            this.delegate.onClick(view);
        }
    }
}
