/*
 * Builds a binding for an OTP screen whose title, description, code container, resend text, timer
 * views, next button and progress bar are mapped but not exposed, since only the component and
 * root reach EmptyBinding2. Nothing is evaluated when bindings run: invalidateAll sets bit 2 and
 * executeBindings clears it, so the flags only affect hasPendingBindings. setVariable recognizes
 * property id 2 but does not store its value.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OtpVerificationBindingImpl extends EmptyBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public OtpVerificationBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the root CoordinatorLayout, 1 to 9 come from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
                sViewsWithIds));
    }

    private OtpVerificationBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, root);
        // These casts check each slot's view type and throw ClassCastException on a mismatch; the
        // locals are then dropped.
        Button button = (Button) objects[8];
        LinearLayout linearLayout = (LinearLayout) objects[3];
        LinearLayout linearLayout2 = (LinearLayout) objects[5];
        ProgressBar progressBar = (ProgressBar) objects[9];
        TextView textView = (TextView) objects[2];
        TextView textView2 = (TextView) objects[6];
        TextView textView3 = (TextView) objects[7];
        TextView textView4 = (TextView) objects[4];
        TextView textView5 = (TextView) objects[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objects[0];
        // Only the root's mapping tag is cleared here.
        coordinatorLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object view) {
        boolean z;
        if (2 == i) {
            // The cast throws ClassCastException for a value that is not a View.OnClickListener;
            // otherwise the result is discarded and true is returned.
            View.OnClickListener listener = (View.OnClickListener) view;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array mapBindings returns, for example btnNext to 8,
        // which the constructor reads as a Button.
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvOtpDesc, 2);
        sViewsWithIds.put(R.id.container_code, 3);
        sViewsWithIds.put(R.id.tvResendOtp, 4);
        sViewsWithIds.put(R.id.llOtpTimer, 5);
        sViewsWithIds.put(R.id.tvOtpTimerMin, 6);
        sViewsWithIds.put(R.id.tvOtpTimerSec, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.progress_sync, 9);
    }
}
