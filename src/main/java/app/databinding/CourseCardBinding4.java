/*
 * Binds a course card layout that includes one icon layout and has no bindable variables. The
 * public constructor maps the view tree into 8 slots and passes the typed views, including the
 * included layout's ShimmerBinding in slot 2, to LoadingContentBinding. It then registers that
 * included binding and schedules a first bind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to contentBinding. executeBindings only clears local flags
 * and runs contentBinding's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CourseCardBinding4 extends LoadingContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are split as follows: 0 and 1 are tagged views, 2 is the included binding,
        // and 3 to 7 come from sViewsWithIds. The count must equal the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] _includes0 = {"layout_course_large_icon_image"};
        int[] _includeIds0 = {2};
        int[] _includeLayouts0 = {stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.layout_course_large_icon_image};
        // The RelativeLayout in slot 1 includes "layout_course_large_icon_image", and the binding
        // for that layout is placed in slot 2.
        sIncludes.setIncludes(1, _includes0, _includeIds0, _includeLayouts0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.layoutProgress, 3);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.circularProgressbar, 4);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvProgress, 5);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvTag, 6);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvTitle, 7);
    }

    public CourseCardBinding4(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills the 8-entry array once. Later code reads views only through the fields
        // set from it, never by searching the tree again.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView
            , (android.widget.ProgressBar) bindings[4]
            , (ShimmerBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers contentBinding as observed local field 0, which is the id onFieldChange
        // switches on.
        setContainedBinding(this.contentBinding);
        // Tags are cleared on slot 1 (rootLayout) and the CardView in slot 0 after mapping, since
        // the tags are only used to find the views.
        this.rootLayout.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Called last so the first scheduled bind sees every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. Bit 0x1 is set only by onChangeContentBinding.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included layout still has bindings to run, even if this
        // binding's flags are clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout's binding is given the same lifecycle owner as this one.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is contentBinding. Any other id is ignored and returns false.
                return onChangeContentBinding((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ShimmerBinding ContentBinding, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 in the included binding sets bit 0x1. Returning true tells
            // the framework to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so a change that arrives while contentBinding executes
            // is recorded for the next pass.
            mDirtyFlags = 0;
        }
        // Forces contentBinding's pending bindings to run now, as part of this pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
