/*
 * Concrete binding for a sign-up layout whose single variable, a click listener, is shared by four
 * views. setClickListener, also reached through setVariable with index 2, stores the listener,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock and installs one ClickDelegate, or null, on each of the four views. Nine slots
 * are resolved; five go to the base class and the rest stay local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SignUpBinding extends ResultBinding2 {
    /**
     * Gives slots 5 to 8 by view id. Slots 0 to 4 have no entry and are located by binding tags,
     * which the five setTag(null) calls then clear.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0x1 marks a listener change and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    public long pendingFlags = -1L;

    public ClickDelegate clickDelegate;

    public SignUpBinding(@NonNull final View root,
                         @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    private SignUpBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (ImageView) bindings[2],
                (ProgressBar) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);

        final ImageView ivApple = (ImageView) bindings[6];
        final LinearLayoutCompat linearAccount = (LinearLayoutCompat) bindings[7];
        final TextView textTitleSignUp = (TextView) bindings[5];
        final FrameLayout topLayout = (FrameLayout) bindings[0];

        ivGoogle.setTag(null);
        topLayout.setTag(null);
        textSignIn.setTag(null);
        skipButton.setTag(null);
        textTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        // Uses the same property index, 2, that setVariable accepts for this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Reading and zeroing the bits in one locked step means a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        ClickDelegate listenerClickDelegate = null;

        long dirtyFlags = pendingFlags;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Example: setClickListener(null) sets bit 0x1 and the mask check passes, but the
            // delegate stays null. All four views then get a null listener and stop responding to
            // clicks.
            if (clickListener != null) {
                listenerClickDelegate = this.clickDelegate;
                if (listenerClickDelegate == null) {
                    listenerClickDelegate = new ClickDelegate();
                    this.clickDelegate = listenerClickDelegate;
                }

                listenerClickDelegate.listener = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ivGoogle.setOnClickListener(listenerClickDelegate);
            textSignIn.setOnClickListener(listenerClickDelegate);
            skipButton.setOnClickListener(listenerClickDelegate);
            textTitle.setOnClickListener(listenerClickDelegate);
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
            setClickListener((View.OnClickListener) object);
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
            // Forwards the click to the current listener. The delegate is installed on views only
            // when a non-null listener was bound.
            this.listener.onClick(v);
        }
    }

    static {
        viewIdMap.put(R.id.txt_title_sign_up, 5);
        viewIdMap.put(R.id.ivApple, 6);
        viewIdMap.put(R.id.linear_account, 7);
        viewIdMap.put(R.id.progress_sync, 8);
    }
}
