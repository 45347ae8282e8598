/*
 * Binds a search results screen that embeds a search bar layout as a child binding in slot 1. The
 * root in slot 0 hosts that include. The other five views are found by id. Invalidation,
 * execution, the pending check and the lifecycle owner are all passed on to the search bar
 * binding. A change reported by the child sets dirty bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SearchResultsBinding extends ShimmerListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public SearchResultsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Seven slots, with includedLayouts turning slot 1 into a child binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIndices));
    }

    private SearchResultsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // Slot order: 5 is the no-result image, 1 the search bar binding, 6 the result list, 3 the
        // shimmer, 4 the shimmer item list and 2 the result title.
        super(dataBindingComponent, view, (ImageView) objArray[5], (SearchBarBinding) objArray[1], (RecyclerView) objArray[6], (ShimmerFrameLayout) objArray[3], (RecyclerView) objArray[4], (TextView) objArray[2]);
        this.dirtyFlags = -1L;
        // Makes the search bar a registered child, so its changes arrive in onFieldChange.
        this.setContainedBinding(this.searchLayout);
        ((LinearLayout) objArray[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the search bar's pending bindings in the same pass.
        executeBindingsOn(this.searchLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending child work counts as pending for this screen as well.
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the child before requesting the rebind, so both are refreshed in one pass.
        this.searchLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, @Nullable Object object, int n2) {
        // Only local field 0, the search bar binding, is observed.
        if (n != 0) {
            return false;
        }
        SearchBarBinding searchBarBinding = (SearchBarBinding) object;
        // Only field id 0, a change of the whole child, sets bit 0. Other property ids are
        // ignored.
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the child follows the same lifecycle.
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Every variable id is reported as handled, though none is stored.
        return true;
    }

    static {
        includedLayouts = new IncludedLayouts(7);
        final String[] array = {"layout_common_search_bar"};
        // The root (index 0) hosts one include, layout_common_search_bar, bound into slot 1.
        includedLayouts.setIncludes(0, array, new int[]{1}, new int[]{R.layout.layout_common_search_bar});
        viewIndices = new SparseIntArray();
        // Slots 2 to 6 are located by these ids.
        SearchResultsBinding.viewIndices.put(R.id.tvResultTitle, 2);
        SearchResultsBinding.viewIndices.put(R.id.shimmer_view, 3);
        SearchResultsBinding.viewIndices.put(R.id.shimmer_view_items, 4);
        SearchResultsBinding.viewIndices.put(R.id.ivNoResult, 5);
        SearchResultsBinding.viewIndices.put(R.id.rvResult, 6);
    }
}
