/*
 * Binds the phone verification form by mapping twelve slots, with the root at 0 and eleven views
 * found by id at 1 to 11, and passing seven of them to PhoneVerificationBinding. It has no
 * variables or observed fields, so invalidateAll only sets bit 0x1 and schedules a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PhoneVerificationFormBinding extends PhoneVerificationBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llHeader, 1);
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvSubTitle, 4);
        viewIdMap.put(R.id.llCountryCodePicker, 5);
        viewIdMap.put(R.id.ccp, 6);
        viewIdMap.put(R.id.etPhoneNumber, 7);
        viewIdMap.put(R.id.edt_email, 8);
        viewIdMap.put(R.id.edt_message, 9);
        viewIdMap.put(R.id.btnSend, 10);
        viewIdMap.put(R.id.progress_sync, 11);
    }

    public PhoneVerificationFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 12 must cover the highest index in viewIdMap, which is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private PhoneVerificationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order: the phone input comes from slot 7 but is
        // passed after email at 8 and message at 9.
        super(bindingComponent, root,
            (Button) bindings[10],
            (CountryCodePicker) bindings[6],
            (AppCompatEditText) bindings[8],
            (AppCompatEditText) bindings[9],
            (AppCompatEditText) bindings[7],
            (AppCompatImageView) bindings[2],
            (ProgressBar) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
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
        synchronized(this) {
            // Afterwards hasPendingBindings returns false until another invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
