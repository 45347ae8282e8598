/*
 * Binds the course icon layout. It maps four views and passes them to CourseIconBinding, then
 * clears the root tag. It has no variables or expressions, so each binding pass only clears a
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LogoShimmerBinding extends CourseIconBinding {
    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public LogoShimmerBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Four slots: 0 is the root frame, while 1 to 3 come from ids in viewIndices.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, LogoShimmerBinding.viewIndices));
    }

    private LogoShimmerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] objArray) {
        // The superclass takes its views in a different order from the slots: logo from slot 1,
        // tick from 3, root from 0 and shimmer from 2.
        super(dataBindingComponent, view, (ImageView)objArray[1], (ImageView)objArray[3], (FrameLayout)objArray[0], (ShimmerFrameLayout) objArray[2]);
        this.dirtyFlags = -1L;
        // Clears the root's tag once the view has been located.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable to track separately.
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
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    static {
        (viewIndices = new SparseIntArray()).put(R.id.ivLogo, 1);
        // The shimmer goes into slot 2 and the tick into slot 3. The logo in slot 1 is mapped on
        // the previous line.
        LogoShimmerBinding.viewIndices.put(R.id.shimmer_view, 2);
        LogoShimmerBinding.viewIndices.put(R.id.ivTick, 3);
    }
}
