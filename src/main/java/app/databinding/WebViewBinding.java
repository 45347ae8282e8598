/*
 * Concrete binding for a layout with a web view and a default output layout inside a
 * relative-layout root. It resolves four slots, passes the linear layout and web view to the base
 * class, clears the root's tag and schedules a pass. That pass only resets the dirty flag, as no
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlania.java.custom.view.BetterWebView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class WebViewBinding extends WebBinding {
    /**
     * Slots 1 to 3 come from view ids. Slot 0, the root relative layout, has no entry and is found
     * by its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;

    public WebViewBinding(@NonNull final View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private WebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, following the base constructor's parameter order
        // rather than slot order.
        super(component, root,
                (LinearLayout) bindings[2],
                (BetterWebView) bindings[1]);

        final ImageView iv = (ImageView) bindings[3];
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[0];

        relativeLayout.setTag(null);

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

    static {
        viewIdMap.put(R.id.wvOutput, 1);
        viewIdMap.put(R.id.lloutputdefault, 2);
        viewIdMap.put(R.id.iv, 3);
    }
}
