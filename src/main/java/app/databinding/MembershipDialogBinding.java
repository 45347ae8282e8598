/*
 * Binds a membership dialog made of an action button, an avatar, a close icon, three text views
 * and a confetti view, and wires the button to a click listener the caller supplies.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock, then puts a reused delegating listener on the button when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MembershipDialogBinding extends CelebrationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Index 1 is missing here because the action button, which has a binding expression, is
        // found by its tag instead; index 0 is the root.
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.img_avatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvMembership, 5);
        sViewsWithIds.put(R.id.tvExpiry, 6);
        sViewsWithIds.put(R.id.viewConfetti, 7);
    }

    public DelegatingClickListener mClickListenerDelegate;
    public long mDirtyFlags = -1L;


    public MembershipDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private MembershipDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[1], (CircleImageView) bindings[3],
                (AppCompatImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[4], (KonfettiView) bindings[7]);
        this.btnAction.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
            // Variable id 2 is the click listener; any other id returns false, so callers know the
            // variable was not consumed.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before it schedules the rebind that will call
        // executeBindings.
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
            // Copying and clearing the flags inside one lock means a listener set during this pass
            // marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener androidViewViewOnClickListenerMClickListener = null;

        // Mask 0x3 covers both the listener bit and the full-rebind bit. Example: after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so a non-null listener is
        // wrapped in the delegate.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mClickListenerDelegate == null) {
                mClickListenerDelegate = new DelegatingClickListener();
            }
            mClickListenerDelegate.mValue = clickListener;
            androidViewViewOnClickListenerMClickListener = mClickListenerDelegate;
        }
        // A null listener leaves the local null, so the button's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(androidViewViewOnClickListenerMClickListener);
        }
    }

    /**
     * Forwards each click to mValue, which executeBindings sets before the delegate is attached to
     * any view.
     */
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mValue;

        @Override
        public final void onClick(View arg0) {
            mValue.onClick(arg0);
        }
    }
}
