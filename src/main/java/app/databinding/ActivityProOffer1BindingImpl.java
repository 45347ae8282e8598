/*
 * Data binding for the pro offer layout. The constructor maps the layout's nine views into slots
 * and marks a full rebind. setClickListener stores the listener and sets a dirty bit.
 * executeBindings later takes and clears the bits and installs one shared forwarder on the close
 * image and the buy button. The dirty bits are read and written only while holding this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Binding for activity_pro_offer1; the click listener goes to the close image and the buy button,
 * the views found by tag.
 */
public final class ActivityProOffer1BindingImpl extends ActivityProOffer1Binding {

    /**
     * mapBindings reads this table in the constructor, and the static block fills it before any
     * instance can be built.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 and 2 are tagged, 3 to 9 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textPoints, 4);
        sViewsWithIds.put(R.id.textPrice, 5);
        sViewsWithIds.put(R.id.animationView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.blur_view, 8);
    }

    /**
     * Created on the first bind that has a non-null listener and kept afterwards, so a later
     * listener only changes its delegate.
     */
    public ClickForwarder mClickForwarder;
    // Bit 0x1 is the click listener, 0x2 a full rebind.
    public long mDirtyFlags = -1L;

    public ActivityProOffer1BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine is the slot count, and the indices of the returned array match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityProOffer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            );
        // mapBindings used these tags to find the three views; clearing them leaves the views'
        // tags free once the binding exists.
        this.rootLayout.setTag(null);
        this.imgClose.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings also handles the listener even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR: a pending listener bit is replaced, but 0x2 alone
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings pass clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the click listener; other ids return false.
        if (2 == variableId) {
            // The cast throws ClassCastException when an object that is not a click listener is
            // passed for id 2.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises property id 2, the same id that setVariable accepts for this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under the lock, so a setter that runs during binding
            // marks new work for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        ClickForwarder forwarder = null;
        View.OnClickListener clickListener = this.mClickListener;
        // A null listener leaves both views without a click handler.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mClickForwarder == null) {
                mClickForwarder = new ClickForwarder();
            }
            forwarder = mClickForwarder;
            // For example, with listener A and then listener B, both views keep the same forwarder
            // and only its delegate changes from A to B.
            forwarder.delegate = clickListener;
        }
        // The 0x3 mask takes both the listener bit and the full-rebind bit, so the first bind from
        // invalidateAll also sets both handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgClose.setOnClickListener(forwarder);
            this.button.setOnClickListener(forwarder);
        }
    }

    /** Reused across rebinds so the views keep one forwarder whose delegate is swapped. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // Calls whichever listener the most recent bind stored.
            this.delegate.onClick(view);
        }
    }
}
