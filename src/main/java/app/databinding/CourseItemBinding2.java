/*
 * Concrete binding for a course card layout with no variables and no observed fields. It finds the
 * root LinearLayout and four id-mapped views into a five-slot array and hands them to the parent
 * in the parent's order. It then clears the root's tag and links the root to this binding. Its
 * dirty flag only records that a first bind is due, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseItemBinding2 extends CourseCardBinding2 {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * A non-zero value means a bind is pending: invalidateAll sets it to 1 and executeBindings
     * sets it back to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.viewCourseBg, 1);
        idToIndex.put(R.id.ivCourse, 2);
        idToIndex.put(R.id.shimmer_view, 3);
        idToIndex.put(R.id.tvCourseName, 4);
    }

    public CourseItemBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private CourseItemBinding2(View view, DataBindingComponent component, Object[] os) {
        // The root LinearLayout in slot 0 also serves as the container field.
        // Arguments follow the parent's order, so the background view in slot 1 is passed last.
        super(component, view, (CircleImageView) os[2], (LinearLayout) os[0], (ShimmerFrameLayout) os[3], (TextView) os[4], (View) os[1]);
        // Clears the marker tag that mapBindings used to find the root, which is also the card
        // layout.
        this.cardCourse.setTag((Object)null);
        // Ties the root view to this binding so the binding can be retrieved from the view later.
        this.setRootTag(view);
        this.invalidateAll();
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable exists, so every variable is reported as
        // handled.
        return true;
    }
}
