/*
 * Concrete binding for a course summary layout with a back icon, three text views and a start
 * button, and no variables. mapBindings fills a six-slot array from the static id map and the
 * root, and the private constructor passes the five mapped views to the base class. invalidateAll
 * then schedules the one rebind, whose executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseSummaryBinding extends BaseCourseSummaryBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    public CourseSummaryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, CourseSummaryBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private CourseSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the views in a different order than their slots: the start
        // button (5), the current course title (2), the next course title (4), the next topic (3),
        // and last the back icon (1).
        super(bindingComponent, root, (Button)bindings[5], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass that runs executeBindings; here that pass only resets the flag set just
        // above.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and returns true although no variable exists, so setting a variable
        // never reports failure.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.toolbar_menu_back, 1);
        idToViewMap.put(R.id.text_current_course_title, 2);
        idToViewMap.put(R.id.text_next_topic, 3);
        idToViewMap.put(R.id.text_next_course_title, 4);
        idToViewMap.put(R.id.button_start, 5);
    }
}
