/*
 * Binds the drawer home layout: the constructor maps thirteen slots, including the drawer_layout
 * include inside the NavigationView, and hands them to DrawerHomeBinding. The dirty flags use
 * three bits: 0x1 when the included drawer binding reports a change, 0x2 when a click listener is
 * set, and 0x4 for a full invalidation. executeBindings attaches the listener to the content
 * container through one reused HomeClickForwarder, but only when bit 0x2 or 0x4 is set. It then
 * runs the drawer's pending bindings on every pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class HomeDrawerBinding extends DrawerHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the DrawerLayout root, 1 the container, 2 the
        // NavigationView holding the include, 3 the drawer binding, and 4 to 12 the id-mapped
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"drawer_layout"},
            new int[] {3},
            new int[] {stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.layout.drawer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tvLabelPro, 6);
        sViewsWithIds.put(R.id.shimmer_view, 7);
        sViewsWithIds.put(R.id.toolbarTryProIv, 8);
        sViewsWithIds.put(R.id.toolbarTryPro, 9);
        sViewsWithIds.put(R.id.container_main, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
        sViewsWithIds.put(R.id.blur_view, 12);
    }

    public HomeDrawerBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.ProfileBase) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.containerLayout.setTag(null);
        ((com.google.android.material.navigation.NavigationView) bindings[2]).setTag(null);
        // Links the drawer binding to this one as its containing binding.
        setContainedBinding(this.navDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated along with the parent so that a full rebind reaches the
        // drawer too.
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending drawer work counts here too, because executeBindingsOn(navDrawer) in
        // executeBindings is what runs it.
        if (navDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click listener; other ids return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed without touching the drawer bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included drawer binding; no other local field ids are handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerBinding((app.databinding.ProfileBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerBinding(app.databinding.ProfileBase DrawerBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the drawer marks this binding dirty, through bit 0x1; any other
            // field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeClickForwarder clickForwarder = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // a null listener leaves the view without a click handler
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (mOldClickListener == null) {
                mOldClickListener = new HomeClickForwarder();
            }
            clickForwarder = mOldClickListener;
            clickForwarder.delegate = clickListener;
        }

        // Example: a drawer change alone leaves the flags at 0x1, and 0x1 & 0x6 is 0, so the
        // container's listener is left as it is while the drawer still rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.containerLayout.setOnClickListener(clickForwarder);
        }
        // This call sits outside the mask check, so the drawer's pending bindings run on every
        // pass.
        executeBindingsOn(navDrawer);
    }

    public static final class HomeClickForwarder implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards to the listener stored on the last pass that attached this forwarder.
            this.delegate.onClick(arg0);
        }
    }

    /**
     * Reused across passes so that only the delegate changes, not the listener object on the
     * container.
     */
    public HomeClickForwarder mOldClickListener;
    /**
     * Replaced by 0x4 through invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
