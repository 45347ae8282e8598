/*
 * Binds a promotional layout so the button, icon and title text all answer to one click listener.
 * The constructor maps an 8-slot view array, hands three views to PromoBinding and requests a full
 * bind. setVariable with id 2 stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, then installs one reused ClickDelegate,
 * or null, on all three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FreeEducationBinding extends PromoBinding  {

    /**
     * Resource IDs for slots 4 to 7; slots 0 to 3, the root and the three bound views, are found
     * by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_no_limitation, 4);
        sViewsWithIds.put(R.id.image_no_limitation, 5);
        sViewsWithIds.put(R.id.text_free_education, 6);
        sViewsWithIds.put(R.id.text_free_edu_explanation, 7);
    }
    // variables
    public ClickDelegate clickDelegate;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FreeEducationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots: indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FreeEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to locate these views, including the root
        // layout.
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view.
        setRootTag(root);
        // Sets the full-rebind bit 0x2 so the first executeBindings installs the listener state on
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; it is within the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit remains, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and change nothing.
        if (2 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // OR keeps any pending full-rebind bit; after construction plus one set, flags are
                // 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Tells observers that property id 2 changed.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Reading and zeroing under the same lock keeps a concurrent setVariable from being
            // lost: its bit lands after the reset and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ClickDelegate clickListenerR = null;
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // With no listener, clickListenerR stays null and the three views have their handlers
            // removed.
            if (clickListener == null) {
                // null, do nothing
            } else {
                // not null, set var and create/use delegate
                // set var on delegate, create new delegate if necessary
                clickListenerR = clickDelegate;
                // Reuses one delegate, so repeated listener changes only swap its target rather
                // than creating new objects.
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

            // All three views share the same delegate; a click on any of them reaches the same
            // listener.
            this.primaryButton.setOnClickListener(clickListenerR);
            this.iconView.setOnClickListener(clickListenerR);
            this.titleText.setOnClickListener(clickListenerR);
        }
    }
    // Listener Stub Implementations

    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view unchanged.
            this.listener.onClick(arg0);
        }
    }
}
