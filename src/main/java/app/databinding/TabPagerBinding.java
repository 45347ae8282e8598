/*
 * Concrete binding for a screen with a toolbar, a close icon, a tab layout and a ViewPager inside
 * a LinearLayout. The public constructor maps five slots by id and hands the views to TabsBinding,
 * including the root LinearLayout from slot 0 as containerLayout. The constructor then clears that
 * root's mapping tag. No expressions are bound, so the dirty flags only say whether a rebind pass
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TabPagerBinding extends TabsBinding   {

    @Nullable
    public static final SparseIntArray idMap;

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 4; slot 0 is the root, which is found by its tag.
        idMap = new SparseIntArray();

        idMap.put(R.id.toolbar, 1);
        idMap.put(R.id.ivClose, 2);
        idMap.put(R.id.tab_layout, 3);
        idMap.put(R.id.viewpager, 4);
    }

    public TabPagerBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, idMap));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor.
    private TabPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (LinearLayout) bindings[0], (TabLayout) bindings[3],
                (Toolbar) bindings[1], (ViewPager) bindings[4]);
        // containerLayout is the slot-0 root passed to the base constructor, so its mapping tag
        // can only be cleared after super returns.
        this.containerLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
