/*
 * Concrete binding for a tabbed screen with a coordinator root, toolbar, title, tab bar, view
 * pager and bottom view. It resolves six slots, hands all of them to the base class, clears the
 * root's binding tag and schedules a pass. There are no variables, so every pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TabbedToolbarBinding extends MainBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;

    public TabbedToolbarBinding(@NonNull final View root,
                                @Nullable DataBindingComponent component) {
        // Six slots: the root at index 0, and the toolbar, title, tabs, pager and bottom layout at
        // indexes 1 to 5 from viewIdMap.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private TabbedToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class takes the views in a different order than the slots: root 0, tabs 3,
        // toolbar 1, title 2, pager 4, bottom 5. A mismatched cast fails at run time with
        // ClassCastException.
        super(component, root,
                (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[3],
                (Toolbar) bindings[1],
                (TextView) bindings[2],
                (ViewPager) bindings[4],
                (View) bindings[5]);

        // Slot 0 is read again only to clear its tag, since it is the only slot located by tag.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];

        coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int someInt) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object object) {
        // Reports every variable index as accepted while storing nothing.
        return true;
    }

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.viewpager, 4);
        viewIdMap.put(R.id.bottomLayout, 5);
    }
}
