/*
 * Connects an inflated about screen to its views and sends one click listener to five layout
 * containers. The constructor maps the view tree into a 13-slot array, passes the needed views to
 * the parent binding and marks everything dirty. setClickListener, directly or through
 * setVariable, then sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those flags under the lock, points one reused ClickDelegate at the current listener
 * and installs that delegate, or null, on every container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class AboutBinding extends ToolbarLayoutBinding  {

    /**
     * Maps each resource ID to its slot in the bindings array; slots 0 to 5 are not listed here
     * and are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.text_version, 7);
        sViewsWithIds.put(R.id.img_instagram, 8);
        sViewsWithIds.put(R.id.img_facebook, 9);
        sViewsWithIds.put(R.id.img_linkedin, 10);
        sViewsWithIds.put(R.id.img_twitter, 11);
        sViewsWithIds.put(R.id.img_play_store, 12);
    }
    // variables
    public ClickDelegate clickDelegate;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AboutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is one more than the highest slot used, 12 for img_play_store, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // These containers have no entry in sViewsWithIds, so mapBindings found them by binding
        // tag; clearing the tags leaves them free for other uses.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.backLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.menuLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers have already run, so the all-ones starting value of mDirtyFlags is
        // replaced by the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it rather than OR-ing is enough
                // because the 0x3 mask in executeBindings treats 0x2 like any listener change.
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
        // 2 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not handled.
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
            // Bit 0x1 marks only the listener as changed; OR-ing keeps a pending 0x2 intact,
            // giving 0x3 when both are set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ClickDelegate clickListenerR = null;
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener clickListenerR stays null, so the containers below lose their
            // click handlers; the delegate keeps its old target but is no longer attached.
            if (clickListener == null) {
                // null, do nothing
            } else {
                // not null, set var and create/use delegate
                // set var on delegate, create new delegate if necessary
                clickListenerR = clickDelegate;
                // The delegate is created once and reused, so the views keep the same listener
                // object and only its target changes: after setClickListener(a) and later
                // setClickListener(b), both passes install the same delegate, now forwarding to b.
                if (clickDelegate == null) {
                    clickDelegate = new ClickDelegate();
                    clickListenerR = clickDelegate;
                }
                clickListenerR.listener =  clickListener;
                // end, set var on delegate, create new delegate if necessary
                // end, not null, set var and create/use delegate
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit; e.g. flags 0x1 give 0x1 & 0x3 = 0x1, nonzero, so all five
            // containers get the delegate.
            this.headerLayout.setOnClickListener(clickListenerR);
            this.bodyLayout.setOnClickListener(clickListenerR);
            this.backLayout.setOnClickListener(clickListenerR);
            this.searchLayout.setOnClickListener(clickListenerR);
            this.menuLayout.setOnClickListener(clickListenerR);
        }
    }
    // Listener Stub Implementations

    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the same view, to whatever listener executeBindings last
            // stored.
            this.listener.onClick(arg0);
        }
    }
}
