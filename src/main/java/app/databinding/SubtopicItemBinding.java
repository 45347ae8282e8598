/*
 * Binds a LinearLayout row made of an icon and a title text, with no variables or binding
 * expressions. The constructor maps three slots, passes the icon and the title view to
 * TypeTitleBinding and clears the root tag. invalidateAll sets dirty value 1 and requests a
 * rebind, and executeBindings only clears it again.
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

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SubtopicItemBinding extends TypeTitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.ivType, 1);
        // The view with id tvSubtopicTitle is stored in the inherited tvTitle field.
        sViewsWithIds.put(R.id.tvSubtopicTitle, 2);
    }

    /**
     * 1 means pending and 0 means clean; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public SubtopicItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: the root (0) found by tag, and the icon (1) and title (2) found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SubtopicItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // All bits are set here, then replaced with 1 by invalidateAll.
        mDirtyFlags = -1;

        View view1 = (View) bindings[0];
        ((LinearLayout) view1).setTag(null);
        setRootTag(view);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = true;
        synchronized (this) {
            if (0 == mDirtyFlags)
                flag = false;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value used, and it stays set until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields, so every change returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
