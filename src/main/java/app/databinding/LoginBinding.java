/*
 * Binds a login form with no included layouts and one bindable variable, a click listener with
 * variable id 2. The public constructor maps 14 slots and passes the typed views to
 * SignInFormBinding. The buttons, logo and text views sit in tagged slots 1 to 5. setClickListener
 * records the listener, sets dirty bit 0x1 and schedules a rebind. executeBindings then attaches
 * one shared forwarder to login, logo, sign-up, recover-password and skip. Dirty flags are read
 * and reset under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginBinding extends SignInFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Untagged views such as the email and password fields, their input layouts, the sync
        // progress bar and the blur view get slots 6 to 13 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.txt_login_title, 6);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.til_email, 7);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.edt_email, 8);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.til_password, 9);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.edt_password, 10);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.linear_no_account, 11);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.progress_sync, 12);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.blur_view, 13);
    }
    /**
     * The forwarding listener shared by the five clickable views. It is created lazily and reused
     * so rebinding only swaps its target.
     */
    public LoginClickListener clickListenerStub;

    public LoginBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots cover indexes 0 to 13. null means there are no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The argument order, not the slot order, decides which SignInFormBinding field gets each
        // view. Reordering either side silently swaps views.
        super(bindingComponent, rootView
            , (eightbitlab.com.blurview.BlurView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the five clickable views and the root FrameLayout are cleared once mapping no
        // longer needs them.
        this.loginButton.setTag(null);
        this.logoView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.signUpButton.setTag(null);
        this.recoverPasswordText.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(rootView);
        // The first bind is scheduled with flags 0x2. If no listener has been set, it removes
        // click listeners from the five views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation always
                // re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled. Any other id leaves state alone and returns
        // false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only the dirty flag is written under the lock. The listener reference is set before it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 2 changed, then schedules the rebind rather than running
        // it at once.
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
        synchronized(this) {
            // Copying and zeroing the flags together means a listener set during this pass still
            // leaves bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        LoginClickListener androidViewViewOnClickListener = null;

        // The stub is filled only when something is dirty and a listener exists. For example,
        // flags 0x2 with no listener skip this block.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            androidViewViewOnClickListener = clickListenerStub;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new LoginClickListener();
                // Kept in the field so later passes reuse the same object the views already hold.
                clickListenerStub = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.value = clickListener;
        }
        // When the listener is null, this passes null to every view and clears their click
        // handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginButton.setOnClickListener(androidViewViewOnClickListener);
            this.logoView.setOnClickListener(androidViewViewOnClickListener);
            this.signUpButton.setOnClickListener(androidViewViewOnClickListener);
            this.recoverPasswordText.setOnClickListener(androidViewViewOnClickListener);
            this.skipButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the listener currently bound to the layout
    public static final class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * The target listener. It is non-null whenever the forwarder is attached, because
         * attachment follows setting it from a non-null listener.
         */
        public View.OnClickListener value;
        @Override
        public final void onClick(android.view.View view) {
            // Passes the clicked view through, so one listener can tell the five views apart.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
