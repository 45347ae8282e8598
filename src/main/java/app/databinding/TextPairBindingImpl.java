/*
 * Binds a layout with an onboarding image and a title and message text pair, and no variables.
 * mapBindings fills four slots from the id map, and the constructor gives the two text views to
 * the base class in message-then-title order. The rebind scheduled by invalidateAll only resets
 * the dirty flag, because nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TextPairBindingImpl extends TextPairBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    public TextPairBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, TextPairBindingImpl.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private TextPairBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is txt_message and slot 2 is txt_title, so the base class receives the message
        // view first.
        super(bindingComponent, root, (TextView)bindings[3], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        // Type-checked only, not kept.
        ImageView imgOnBoarding = (ImageView)bindings[1];
        ((RelativeLayout)bindings[0]).setTag((Object)null);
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
            // Flag 1 is the only flag this binding uses; any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id, though no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so this pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.img_on_boarding, 1);
        idToViewMap.put(R.id.txt_title, 2);
        idToViewMap.put(R.id.txt_message, 3);
    }
}
