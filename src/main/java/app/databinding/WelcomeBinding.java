/*
 * Concrete binding for a welcome layout with a greeting text and a start button in a linear-layout
 * root. The base class receives no views, so the resolved button and text stay local. The binding
 * clears the root's tag and schedules a pass, and that pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class WelcomeBinding extends SimpleBaseBinding {
    /**
     * Slots 1 and 2 come from view ids. Slot 0, the root, is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * invalidateAll sets this to 0x1 and executeBindings zeroes it, and that is all
     * hasPendingBindings checks.
     */
    public long pendingFlags = -1L;

    public WelcomeBinding(@NonNull final View root,
                          @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private WelcomeBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root);

        final Button btnGetStarted = (Button) objects[2];
        final TextView tvDearUser = (TextView) objects[1];
        final LinearLayout layout = (LinearLayout) objects[0];

        layout.setTag(null);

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
        // Claims every index without storing the object.
        return true;
    }

    static {
        viewIdMap.put(R.id.tvDearUser, 1);
        viewIdMap.put(R.id.btn_get_started, 2);
    }
}
