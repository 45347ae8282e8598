/*
 * Binds an ongoing-course card with no variables and no included layouts. The public constructor
 * maps 11 slots, with the FrameLayout root in slot 0 and slots 1 to 10 taken from sViewsWithIds,
 * and passes the typed views to CourseCardBinding3. It then clears the root's tag and schedules a
 * first bind. executeBindings has no views to update, so it only resets the dirty flags. Binding
 * only locates views for the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OngoingCourseBinding extends CourseCardBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root gets its slot from this table, 1 to 10. The root in slot 0 is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.shadow, 1);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.layoutRow, 2);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.layoutMain, 3);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.rowHeader, 4);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvTitle, 5);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.circularProgressbar, 6);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvProgress, 7);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivLogo, 8);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvOngoing, 9);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.btnContinue, 10);
    }

    public OngoingCourseBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots cover indexes 0 to 10. null means no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private OngoingCourseBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the CourseCardBinding3 parameter order, not slot order. For example,
        // the button in slot 10 comes first and the title in slot 5 comes last.
        super(bindingComponent, rootView
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // frameContainer is slot 0, the only tagged view. Its tag is cleared once mapping is done.
        this.frameContainer.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding uses only bit 0x1, which means "rebind everything". No other bits
                // are defined because nothing is observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags. Here that
            // reset is the only work a pass does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so every notification returns false and
        // never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is done under the lock, matching the synchronized reads in
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
