/*
 * Concrete binding for a code editor layout: a RelativeLayout root with a submit button, a scroll
 * view holding a highlighting edit text, and an accessory area. Its only variable is the click
 * listener, id 2. Setting it marks bit 0 dirty and schedules a rebind, and executeBindings then
 * routes the listener to the submit button through one reused forwarder. invalidateAll sets bit 1,
 * which forces the same path on the first pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.components.common.views.AccessoryView;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;


public final class CodeEditorBinding4 extends CodeEditorBinding3 {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Created lazily on the first bind that has a listener, then reused, so later listener changes
     * only swap the target inside it.
     */
    public CodeEditorBinding4.ClickForwarder clickForwarder;

    static {
        idToIndex.put(R.id.scrollView, 2);
        idToIndex.put(R.id.eteditor, 3);
        idToIndex.put(R.id.accessoryBar, 4);
        idToIndex.put(R.id.parent_accessory_view, 5);
        idToIndex.put(R.id.accessoryView, 6);
    }

    public CodeEditorBinding4(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private CodeEditorBinding4(View view, DataBindingComponent component, Object[] os) {
        super(component, view, (AccessoryView) os[6], (Button) os[1], (CodeHighlighterEditText) os[3], (ScrollView) os[2]);
        LinearLayout accessoryBar = (LinearLayout) os[4];
        HorizontalScrollView parentAccessoryView = (HorizontalScrollView) os[5];
        this.submitButton.setTag((Object)null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        relativeLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Reports property id 2, the same id that setVariable accepts, to any property observers.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CodeEditorBinding4.ClickForwarder forwarder = null;
        View.OnClickListener listener = this.clickListener;
        // bit 0: listener changed, bit 1: full rebind
        long changed = dirtyFlags & 3L;
        // Example: right after construction the flags are 2, so changed is 2. With a listener
        // present, the forwarder is created or updated; without one, forwarder stays null.
        if (changed != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new CodeEditorBinding4.ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        // When the listener is null, forwarder is still null here, so the button's click listener
        // is cleared instead of keeping the previous one.
        if (changed != 0L) {
            submitButton.setOnClickListener(forwarder);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only id 2 is known. Any other id is reported as unhandled by returning false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickForwarder implements View.OnClickListener {
        /**
         * executeBindings always sets this to a non-null listener before the forwarder is attached
         * to the button.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Reads the listener at click time, so a later bind that replaces it takes effect
            // without registering a new listener on the button.
            this.listener.onClick(view);
        }
    }
}
