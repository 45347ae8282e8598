/*
 * Binding for a layout whose only resolved view is a text view at slot 0, stored through the base
 * class as titleText. It has no variables, so each pass just clears the single dirty bit set by
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends TitleBinding2 {
    public long pendingFlags = -1L;

    public SingleTextBinding(@NonNull final View root,
                             @Nullable DataBindingComponent component) {
        // With one slot and no id map, mapBindings resolves only the tagged view, and index 0 is
        // cast straight to TextView.
        super(component, root,
                (TextView) mapBindings(component, root, 1, null, null)[0]);

        titleText.setTag(null);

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
        return true;
    }
}
