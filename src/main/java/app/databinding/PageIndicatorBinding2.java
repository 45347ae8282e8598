/*
 * Concrete binding for a layout whose LinearLayout root holds a back image, a page indicator view
 * and a frame for content. Views are found into a four-slot array and passed to the parent in its
 * order: frame first, indicator second, back image last, which reverses the slot order. With no
 * variables or observed fields, the binding only tracks whether a first bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.PageIndicatorQuizView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PageIndicatorBinding2 extends PageIndicatorQuizBinding {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.toolbar_menu_back, 1);
        idToIndex.put(R.id.layout_indicator, 2);
        idToIndex.put(R.id.layout_component, 3);
    }

    public PageIndicatorBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private PageIndicatorBinding2(View view, DataBindingComponent component, Object[] os) {
        // Example: slot 3 (frame) becomes the first argument, slot 2 (indicator) the second and
        // slot 1 (back image) the third.
        super(component, view, (FrameLayout) os[3], (PageIndicatorQuizView) os[2], (ImageView) os[1]);
        LinearLayout linearLayout = (LinearLayout) os[0];
        // Clears the root's lookup tag before linking it to this binding.
        linearLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the first bind as pending, and executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value ignored.
        return true;
    }
}
