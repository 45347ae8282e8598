/*
 * Binds a 25-view layout into LifetimePlanBaseBinding; its only dynamic behavior is attaching one
 * click listener to actionImage. setClickListener stores the listener and sets bit 0; setVariable
 * reaches it with id 2. requestRebind then schedules executeBindings, which takes and clears the
 * flags under the lock and attaches a reusable forwarding wrapper. The constructor's invalidateAll
 * guarantees one pass even if no listener is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LifetimePlanBinding extends LifetimePlanBaseBinding {

    /**
     * Holds slots 2 to 24. Slots 0 and 1 have no id entry; the constructor reads them as the root
     * FrameLayout and the AppCompatImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
        sViewsWithIds.put(R.id.tvDesc1, 5);
        sViewsWithIds.put(R.id.tvDesc2, 6);
        sViewsWithIds.put(R.id.flLifetime, 7);
        sViewsWithIds.put(R.id.layoutLifetimeCard, 8);
        sViewsWithIds.put(R.id.shimmerViewLifetime, 9);
        sViewsWithIds.put(R.id.layoutLifetime, 10);
        sViewsWithIds.put(R.id.tvInfoTextLifetime, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.tvLifetimeCutPrice, 13);
        sViewsWithIds.put(R.id.tvLifetimePrice, 14);
        sViewsWithIds.put(R.id.tvDiscountLifetime, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.flBuy, 17);
        sViewsWithIds.put(R.id.blurView, 18);
        sViewsWithIds.put(R.id.btnBuy, 19);
        sViewsWithIds.put(R.id.blurViewMain, 20);
        sViewsWithIds.put(R.id.flTimer, 21);
        sViewsWithIds.put(R.id.progressTime, 22);
        sViewsWithIds.put(R.id.rvItems, 23);
        sViewsWithIds.put(R.id.tvTimer, 24);
    }

    public OnClickListenerImpl mAndroidViewViewOnClickListener;
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LifetimePlanBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 25 slots, one for each index from 0 to 24 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, sViewsWithIds));
    }

    private LifetimePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: for example 18, 20, 19, 17.
        // Many are TextViews, FrameLayouts or ProgressBars that share a type, so a reordering
        // compiles and silently binds the wrong view.
        super(bindingComponent, root
                , ((eightbitlab.com.blurview.BlurView) bindings[18])
                , ((eightbitlab.com.blurview.BlurView) bindings[20])
                , ((android.widget.Button) bindings[19])
                , ((android.widget.FrameLayout) bindings[17])
                , ((android.widget.FrameLayout) bindings[0])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
                , ((com.airbnb.lottie.LottieAnimationView) bindings[4])
                , ((android.widget.ProgressBar) bindings[16])
                , ((com.facebook.shimmer.ShimmerFrameLayout) bindings[9])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[6])
                , ((android.widget.TextView) bindings[15])
                , ((android.widget.TextView) bindings[12])
                , ((android.widget.TextView) bindings[11])
                , ((android.widget.TextView) bindings[13])
                , ((android.widget.TextView) bindings[14])
                , ((android.view.View) bindings[3])
                , ((android.widget.FrameLayout) bindings[21])
                , ((android.widget.ProgressBar) bindings[22])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[23])
                , ((android.widget.TextView) bindings[24])
        );
        this.rootLayout.setTag(null);
        this.actionImage.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops a pending bit 0. That is harmless, because executeBindings
            // checks both bits with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an OnClickListener throws
        // ClassCastException in the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Example: calling this with a and then b before the pass runs sets the same bit twice.
        // The single pass then points the wrapper at b.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under one lock means a setClickListener that lands after the
            // reset sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                // one wrapper instance is reused and pointed at the current listener
                androidViewViewOnClickListener = (mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener;
                mAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        // With a null listener the local variable stays null, so actionImage gets
        // setOnClickListener(null) and loses its listener. The wrapper object itself is kept for
        // later reuse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionImage.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            // value is only ever assigned a non-null listener, just before the wrapper is
            // attached. So it is non-null whenever actionImage calls this.
            this.value.onClick(arg0);
        }
    }
}
