/*
 * Binding for a blurred toolbar layout that routes one click listener to its left and right
 * buttons through a shared ClickForwarder. The constructor maps ten slots, hands the blur view,
 * both buttons and the toolbar to BlurToolbarBinding, and queues a rebind with bit 2, while
 * setClickListener sets bit 1. executeBindings clears both bits. If either was set, it reattaches
 * the forwarder, or null when no listener is held.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ToolbarBlurBindingImpl extends BlurToolbarBinding {

    @Nullable
    public static final SparseIntArray idMap;
    public ClickForwarder clickForwarder;
    public long dirtyFlags;

    public ToolbarBlurBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 10, null, idMap));
    }

    // The bound views are looked up once and shared by the super call and the tag reset.
    private ToolbarBlurBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The buttons at slots 1 and 2 are found without the id map, which covers only slots 3 to
        // 9.
        super(component, view, (BlurView) bindings[9], (Button) bindings[2], (Button) bindings[1],
                (Toolbar) bindings[3]);
        // invalidateAll overwrites this with 2 before the constructor returns.
        dirtyFlags = -1L;
        leftButton.setTag(null);
        rightButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 3);
        idMap.put(R.id.txt_title, 4);
        idMap.put(R.id.txt_love_the_app, 5);
        idMap.put(R.id.txt_or, 6);
        idMap.put(R.id.lottieView, 7);
        idMap.put(R.id.txt_some_feedback, 8);
        idMap.put(R.id.blur_view, 9);
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // ORing keeps any pending invalidateAll bit, so one executeBindings pass handles both.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        View.OnClickListener listener;
        ClickForwarder forwarder = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        listener = clickListener;
        // Reusing one forwarder means a new listener only swaps its delegate; the buttons still
        // get setOnClickListener on every dirty pass.
        if ((dirty & 3L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        }
        // Example: setClickListener(null) sets bit 1, 1 & 3 is 1, and both buttons receive a null
        // listener, which removes their click handling.
        if ((dirty & 3L) != 0L) {
            leftButton.setOnClickListener(forwarder);
            rightButton.setOnClickListener(forwarder);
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
        if (2 == variableId) {
            // Only variable id 2 is accepted; other ids return false with no side effect.
            setClickListener((View.OnClickListener) obj);
        } else {
            isSet = false;
        }
        return isSet;
    }

    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // This class assigns delegate only non-null listeners, and only before the forwarder
            // is attached.
            this.delegate.onClick(view);
        }
    }
}
