/*
 * Binds a layout into SimpleBaseBinding without keeping any child views here: mapBindings walks
 * the tree into a 24-slot array, but only the root is read back. There are no variables, so the
 * dirty flag set by invalidateAll at construction is cleared by the first executeBindings. After
 * that, hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SubscriptionPlansBinding extends SimpleBaseBinding {

    /**
     * Holds slots 1 to 23. Slot 0 is the root FrameLayout, which has no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutMain, 1);
        sViewsWithIds.put(R.id.layoutMonthlyCard, 2);
        sViewsWithIds.put(R.id.layoutMonthly, 3);
        sViewsWithIds.put(R.id.tvPerMonthDuration, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.tvPerMonthCut, 6);
        sViewsWithIds.put(R.id.tvPerMonthPrice, 7);
        sViewsWithIds.put(R.id.tvPerMonth, 8);
        sViewsWithIds.put(R.id.layoutYearlyCard, 9);
        sViewsWithIds.put(R.id.shimmer_view, 10);
        sViewsWithIds.put(R.id.layoutYearly, 11);
        sViewsWithIds.put(R.id.tvInfoText, 12);
        sViewsWithIds.put(R.id.tvPerMonthYearlyDuration, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.tvPerMonthYearlyCut, 15);
        sViewsWithIds.put(R.id.tvPerMonthPriceYearly, 16);
        sViewsWithIds.put(R.id.tvPerMonthYearly, 17);
        sViewsWithIds.put(R.id.tvDiscount, 18);
        sViewsWithIds.put(R.id.tvOfferInfo, 19);
        sViewsWithIds.put(R.id.btnSubscribe, 20);
        sViewsWithIds.put(R.id.tvFaq, 21);
        sViewsWithIds.put(R.id.tvCode, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }

    public SubscriptionPlansBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing 24 keeps index 23, the highest in the map, inside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first. setRootTag then records this binding on the root so it
        // can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit. executeBindings only resets it, because there are no
            // expressions to evaluate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
