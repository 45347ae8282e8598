/*
 * Binds a row made of an icon and a text label to one click listener that the layout exposes as
 * variable id 2. setListener or setVariable stores the listener, sets dirty bit 0 and asks for a
 * rebind. executeBindings then sends the icon's and the label's clicks through one reused
 * ClickDelegate.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ClickableRowBinding extends IconActionBinding {
    /**
     * Kept so that later rebinds reuse one delegate object and only swap its target.
     */
    public ClickDelegate clickDelegate;
    /**
     * Bit 0 means the listener changed and bit 1 means everything is invalid. It starts at -1, so
     * every bit is set until the first binding pass.
     */
    public long dirtyFlags;


    public ClickableRowBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three view slots: 0 is the root RelativeLayout, 1 is the icon and 2 is the label,
        // matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ClickableRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, (AppCompatImageView) objArray[1], (TextView) objArray[2]);
        this.dirtyFlags = -1L;
        // Clears each mapped view's tag once the view has been located.
        this.iconView.setTag((Object) null);
        ((RelativeLayout) objArray[0]).setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.setRootTag(view);
        // Schedules the first binding pass so the listener state reaches the views.
        this.invalidateAll();
    }

    @Override
    public final void setListener(@Nullable View.OnClickListener onClickListener) {
        super.clickListener = onClickListener;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            this.dirtyFlags |= 1L;
        }
        // Id 2 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickDelegate clickDelegate = null;
        final View.OnClickListener clickListener = super.clickListener;
        // Either dirty bit triggers a rebind. For example, after invalidateAll the flags are 2,
        // and 2 & 3 = 2.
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
            this.iconView.setOnClickListener(clickDelegate);
            this.labelText.setOnClickListener(clickDelegate);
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
        // Only id 2 is recognised. Any other id returns false.
        if (2 == n) {
            this.setListener((View.OnClickListener)object);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }


    // Forwards clicks to the currently bound listener.
    public static final class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // The delegate reaches a view only after a non-null listener has been stored in it, so
            // delegate is set whenever this runs.
            this.delegate.onClick(view);
        }
    }
}
