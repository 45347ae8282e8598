/*
 * Binds a promo-code layout in which the action button, the icon and the image all share one click
 * listener that the caller supplies. setVariable with id 2 stores the listener and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock.
 * It then installs a single reused delegate on the three views, or clears their listeners when the
 * listener is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PromoCodeBinding extends ActionButtonsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The ids start at 4 because index 0 is the root and indexes 1 to 3 hold the button, icon
        // and image, which carry binding expressions and are found by tag.
        sViewsWithIds.put(R.id.text_promo, 4);
        sViewsWithIds.put(R.id.edit_promo_code, 5);
        sViewsWithIds.put(R.id.text_promo_desc, 6);
        sViewsWithIds.put(R.id.linear_progress, 7);
        sViewsWithIds.put(R.id.shimmer_view, 8);
        sViewsWithIds.put(R.id.text_promo_generating, 9);
    }

    public DelegatingClickListener mClickListenerDelegate;
    public long mDirtyFlags = -1L;


    public PromoCodeBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // The bound views are looked up before the base binding is constructed.
    private PromoCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes these in the order button, icon, image, which differs from their
        // slot order 2, 1, 3.
        super(bindingComponent, view, (Button) bindings[2], (AppCompatImageView) bindings[1], (ImageView) bindings[3]);
        this.btnAction.setTag(null);
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // OR keeps a pending full-rebind bit from being lost; for example, flags of 0x2
                // become 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener androidViewViewOnClickListenerMClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so a
        // non-null listener is wrapped; with both bits clear, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mClickListenerDelegate == null) {
                mClickListenerDelegate = new DelegatingClickListener();
            }
            mClickListenerDelegate.mValue = clickListener;
            androidViewViewOnClickListenerMClickListener = mClickListenerDelegate;
        }
        // The same delegate instance goes to all three views, so a later change to its mValue
        // redirects every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(androidViewViewOnClickListenerMClickListener);
            this.ivIcon.setOnClickListener(androidViewViewOnClickListenerMClickListener);
            this.ivImage.setOnClickListener(androidViewViewOnClickListenerMClickListener);
        }
    }

    /**
     * Forwards clicks to mValue, which is assigned before the delegate reaches any view.
     */
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mValue;

        @Override
        public final void onClick(View arg0) {
            mValue.onClick(arg0);
        }
    }
}
