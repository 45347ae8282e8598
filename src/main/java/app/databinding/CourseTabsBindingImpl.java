/*
 * Binding for a tabbed course screen. The constructor maps ten view slots through the id map and
 * passes eight of them to TabPagerBinding2: app bar, progress bar, pager, tab layout, toolbar, two
 * TextViews and the bottom container. It then queues a rebind. Variable id 2 is accepted as a
 * click listener but never stored or applied, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseTabsBindingImpl extends TabPagerBinding2 {

    @Nullable
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public CourseTabsBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Ten slots run from the root at 0 to the shadow at 8 and the bottom container at 9.
        this(view, component, mapBindings(component, view, 10, null, idMap));
    }

    // The bound views are looked up once and shared by the super call and the tag reset.
    private CourseTabsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppBarLayout) bindings[1],
                (ProgressBar) bindings[4],
                (ViewPager) bindings[7],
                (TabLayout) bindings[6],
                (Toolbar) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (View) bindings[9]);
        // invalidateAll replaces this at once with 2, which keeps hasPendingBindings true until
        // executeBindings runs.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // The shadow view at slot 8 is found by id but is not handed to the superclass.
        idMap = new SparseIntArray();
        idMap.put(R.id.app_bar, 1);
        idMap.put(R.id.toolbar, 2);
        idMap.put(R.id.tvTitle, 3);
        idMap.put(R.id.circularProgressbar, 4);
        idMap.put(R.id.tvProgress, 5);
        idMap.put(R.id.tabContent, 6);
        idMap.put(R.id.coursePager, 7);
        idMap.put(R.id.shadow, 8);
        idMap.put(R.id.bottomContainer, 9);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets, and only the nonzero test in
            // hasPendingBindings reads it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean isSet = true;
        // Only id 2 is claimed. The object is cast to OnClickListener, so a non-null value of
        // another type throws ClassCastException. The cast result is then dropped without marking
        // anything dirty.
        if (2 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) obj;
        } else {
            isSet = false;
        }
        return isSet;
    }
}
