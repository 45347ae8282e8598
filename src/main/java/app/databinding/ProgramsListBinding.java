/*
 * Binds a programs list layout whose RecyclerView is located by id and passed to RecyclerBinding.
 * There are no variables, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramsListBinding extends RecyclerBinding {
    @Nullable
    public static final SparseIntArray viewIndices;
    /**
     * Starts at -1 and is set to 1 by invalidateAll. Only executeBindings clears it.
     */
    public long dirtyFlags;

    public ProgramsListBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView found through
        // viewIndices.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, ProgramsListBinding.viewIndices));
    }

    private ProgramsListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] objArray) {
        // Slot 1 is cast to RecyclerView, so the id in viewIndices must refer to one.
        super(dataBindingComponent, view, (RecyclerView)objArray[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)objArray[0]).setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first pass, which clears the initial -1 flags.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until the next pass runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, because there are no variables to track.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as handled.
        return true;
    }

    static {
        (viewIndices = new SparseIntArray()).put(R.id.recycler_programs_list, 1);
    }
}
