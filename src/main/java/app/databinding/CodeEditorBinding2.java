/*
 * Concrete binding for a code editor screen. The constructor maps the inflated view tree into a
 * seven-slot array, hands the typed views to the superclass and marks everything dirty. Setting
 * the click listener, directly or through setVariable with id 2, stores it, sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the dirty bits under the object's
 * lock and, when either bit is set, attaches the listener to the action button through a reused
 * forwarding delegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.custom.view.BetterWebView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CodeEditorBinding2 extends CodeEditorBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
            // Each layout id maps to a fixed slot in the array built by mapBindings, and the
            // private constructor reads the views back by these indices.
            viewIndices = new SparseIntArray();
        viewIndices.put(R.id.appBarLayout, 2);
        viewIndices.put(R.id.toolbar, 3);
        viewIndices.put(R.id.toolbar_title, 4);
        viewIndices.put(R.id.code, 5);
        viewIndices.put(R.id.webview_output, 6);
    }

    public ClickDelegate mboundView1ClickListenerAndroidViewViewOnClickListener;

    public CodeEditorBinding2(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private CodeEditorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (CodeHighlighterEditText) bindings[5],
                (CoordinatorLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[4],
                (BetterWebView) bindings[6]);
        // Slots 0 and 1 are absent from the id map and are found by their binding tags, so those
        // tags are cleared once the views are captured.
        this.actionButton.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and falls inside the 0x3 mask checked in
                // executeBindings, so the next pass sets the button listener even if none was ever
                // supplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDelegate clickListener1 = null;
        android.view.View.OnClickListener clickListener3 = clickListener;

        // The delegate is created once and reused, and only its wrapped target changes. With a
        // null listener, clickListener1 stays null, so the button's listener is cleared below.
        if (((dirtyFlags & 0x3L) != 0) && (clickListener3 != null)) {
            if (mboundView1ClickListenerAndroidViewViewOnClickListener == null) {
                mboundView1ClickListenerAndroidViewViewOnClickListener = new ClickDelegate();
            }
            clickListener1 = mboundView1ClickListenerAndroidViewViewOnClickListener;
            clickListener1.wrapped = clickListener3;
        }
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so this
        // runs once; a later pass with no new bits leaves the button untouched.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.actionButton.setOnClickListener(clickListener1);
        }
    }
    // Forwards clicks to the currently bound listener
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener wrapped;
        @Override
        public void onClick(android.view.View view1) {
            // In this class the delegate is attached only after wrapped has been set to a non-null
            // listener.
            wrapped.onClick(view1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
