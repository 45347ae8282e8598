/*
 * Concrete binding for the video overlay layout. The public constructor has mapBindings fill
 * sixteen slots, and the private one casts each into VideoOverlayBinding's constructor order. The
 * click listener is the one variable: setClickListener stores it and marks flag 0x1L, and
 * executeBindings wraps it in a reusable ClickDelegate set on the replay and share buttons, the
 * icon, the loading animation and the thumbnail. invalidateAll marks 0x2L, which forces the same
 * listener pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class VideoPlayerBinding extends VideoOverlayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.llLoading, 8);
        sViewsWithIds.put(R.id.text_msgs, 9);
        sViewsWithIds.put(R.id.llBuffering, 10);
        sViewsWithIds.put(R.id.llReplayContinue, 11);
        sViewsWithIds.put(R.id.layoutControls, 12);
        sViewsWithIds.put(R.id.btnReset, 13);
        sViewsWithIds.put(R.id.layoutTopBar, 14);
        sViewsWithIds.put(R.id.ivYoutube, 15);
    }
    /**
     * Survives between passes, so changing the listener repoints one delegate instead of creating
     * another.
     */
    public ClickDelegate clickDelegate;

    public VideoPlayerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: 0 to 5 are tagged views, 6 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 is the first
        // button, slot 4 the second, slot 1 the thumbnail and slot 0 the root RelativeLayout.
        super(bindingComponent, root
            ,(android.widget.Button) bindings[5]
            ,(android.widget.Button) bindings[4]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(com.airbnb.lottie.LottieAnimationView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            ,(android.widget.RelativeLayout) bindings[0]
            ,(android.widget.LinearLayout) bindings[10]
            ,(android.widget.LinearLayout) bindings[8]
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[6]
            ,(com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            ,(android.view.View) bindings[12]
            ,(android.widget.Button) bindings[13]
            ,(android.view.View) bindings[14]
            ,(android.widget.ImageView) bindings[15]
        );
        // Clears the tags that mapBindings used to find these tagged views.
        this.btnReplay.setTag(null);
        this.btnShare.setTag(null);
        this.ivIcon.setTag(null);
        this.animLoading.setTag(null);
        this.layoutThumbnail.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces the listener block to run even when no listener was ever set.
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
        // Id 2 routes to setClickListener; any other id returns false and changes nothing.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x1L records a listener change, which the 0x3L mask in executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind.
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
            // Copy-and-reset happens under the lock, so a setter racing this pass leaves a fresh
            // flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDelegate clickListenerDelegate = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // A null listener leaves the delegate null. For example, setting l1 and then l2 creates
        // one delegate aimed at l1 and later only repoints it at l2.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse the delegate made by an earlier binding pass
            clickListenerDelegate = clickDelegate;
            if (clickListenerDelegate == null) {
                clickListenerDelegate = new ClickDelegate();
                clickDelegate = clickListenerDelegate;
            }
            clickListenerDelegate.value = clickListener;
        }
        // Runs on either flag, so invalidateAll with no listener clears the listeners on all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnReplay.setOnClickListener(clickListenerDelegate);
            this.btnShare.setOnClickListener(clickListenerDelegate);
            this.ivIcon.setOnClickListener(clickListenerDelegate);
            this.animLoading.setOnClickListener(clickListenerDelegate);
            this.layoutThumbnail.setOnClickListener(clickListenerDelegate);
        }
    }
    // Listener Stub Implementations

    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            // Value was assigned before the delegate was attached, and a null listener never
            // attaches it.
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
