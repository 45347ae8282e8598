/*
 * Binds a card layout of a row container, image and description text to the view fields of
 * InfoRowBinding, with no variables or expressions to evaluate. The constructor collects the views
 * with ViewDataBinding.mapBindings, hands three of them to the superclass and marks the binding
 * dirty. executeBindings then just clears that flag, so the dirty field only drives
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CardItemBindingImpl2 extends InfoRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl2(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root CardView, 1 to 3 come from sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                sViewsWithIds));
    }

    private CardItemBindingImpl2(View view, DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[2], (LinearLayout) objects[1],
                (TextView) objects[3]);
        CardView cardView = (CardView) objects[0];
        // Clears the root's tag that was used to find it during mapping; setRootTag then links the
        // root view to this binding.
        cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
    }
}
