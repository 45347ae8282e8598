/*
 * Binds the scratch-offer screen, passing fourteen views to the parent binding and sending one
 * listener to the upgrade button and the tv text view. The constructor maps the tree into a
 * 16-slot array, clears the tags of the three tag-located views and requests a full bind.
 * setListener, directly or through setVariable(2, ...), stores the listener in the inherited
 * listener field, sets bit 0x1 and requests a rebind. executeBindings drains mDirtyFlags under a
 * lock and points a single reused ClickDelegate at the current listener, or installs null when
 * there is none.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ScratchOfferBinding extends ScratchOfferBindingBase  {

    /**
     * Resource IDs for slots 3 to 15; slots 0 to 2, the root frame, upgrade button and tv, are
     * found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.tvTop, 4);
        sViewsWithIds.put(R.id.scratchCard, 5);
        sViewsWithIds.put(R.id.llOffer, 6);
        sViewsWithIds.put(R.id.tvScratchWon, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.llFirst, 9);
        sViewsWithIds.put(R.id.tvBottom, 10);
        sViewsWithIds.put(R.id.llSecond, 11);
        sViewsWithIds.put(R.id.rvItems, 12);
        sViewsWithIds.put(R.id.blurViewMain, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.viewConfetti, 15);
    }
    // variables
    public ClickDelegate clickDelegate;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ScratchOfferBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the highest slot, 15 for viewConfetti, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ScratchOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: blurViewMain
        // from slot 13 comes first and the root frame from slot 0 is third, so a layout change
        // must keep both orders in step.
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[15]
            );
        // Only these three views were found by binding tag, so only their tags are cleared.
        this.btnUpgrade.setTag(null);
        this.frameLayout.setTag(null);
        this.tv.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass applies the listener
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1 or 0x2 remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes through setListener so both paths share one update routine; other ids return
        // false.
        if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The listener field is inherited, since this class declares none.
        this.listener = Listener;
        synchronized(this) {
            // OR-ing keeps a pending 0x2; after construction and one setListener the flags are
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Signals observers with the same id setVariable accepts.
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
            // Snapshot and reset under one lock, so a setListener during this pass raises a new
            // bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        ClickDelegate listenerR = null;
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // No listener means listenerR stays null and both views lose their click handlers.
            if (listener == null) {
                // null, do nothing
            } else {
                // not null, set var and create/use delegate
                // set var on delegate, create new delegate if necessary
                listenerR = clickDelegate;
                // The delegate is built on the first non-null listener and reused after that; only
                // its target is replaced.
                if (clickDelegate == null) {
                    clickDelegate = new ClickDelegate();
                    listenerR = clickDelegate;
                }
                listenerR.listener =  listener;
                // end, set var on delegate, create new delegate if necessary
                // end, not null, set var and create/use delegate
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit: 0x1 & 0x3 = 0x1, nonzero, so both views get the delegate.
            this.btnUpgrade.setOnClickListener(listenerR);
            this.tv.setOnClickListener(listenerR);
        }
    }
    // Listener Stub Implementations

    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the listener last stored by executeBindings.
            this.listener.onClick(arg0);
        }
    }
}
