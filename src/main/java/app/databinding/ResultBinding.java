/*
 * Binds a result screen. A root layout, an action button and a frame come from view tags, and the
 * score, percentage, pass, fail and timer views are mapped by id. One click listener, set through
 * id 2 or setClickListener, is attached to both the action button and the frame. Setting it raises
 * dirty bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears both bits under the
 * lock, then attaches the shared forwarder or removes the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ResultBinding extends ActionPanelBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids take slots 3 to 14, and slots 0 to 2 hold the tagged layout, button and frame, which
        // sets the size of 15 below.
        viewIndexMap.put(R.id.tvScore, 3);
        viewIndexMap.put(R.id.tvPercentage, 4);
        viewIndexMap.put(R.id.ivResult, 5);
        viewIndexMap.put(R.id.llPass, 6);
        viewIndexMap.put(R.id.tvPassDes, 7);
        viewIndexMap.put(R.id.llFail, 8);
        viewIndexMap.put(R.id.llTimer, 9);
        viewIndexMap.put(R.id.tvHour, 10);
        viewIndexMap.put(R.id.tvMinute, 11);
        viewIndexMap.put(R.id.tvSecond, 12);
        viewIndexMap.put(R.id.llPassNot100, 13);
        viewIndexMap.put(R.id.tvScore100, 14);
    }

    public long mDirtyFlags = -1L;

    public ResultBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 15, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private ResultBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The base receives the views in its parameter order, not slot order, so the button from
        // slot 1 comes first and the score text from slot 3 comes last.
        super(component, root, (Button) bindings[1], (LinearLayout) bindings[0], (FrameLayout) bindings[2], (LottieAnimationView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[13], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        // These three views were read from tags, so their tags are cleared once they are captured.
        this.buttonAction.setTag(null);
        this.firstLayout.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only id 2 is recognised. The cast throws a ClassCastException if its value is not an
        // OnClickListener.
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
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is reported to observers first. requestRebind then schedules executeBindings, which
        // applies the change to the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ClickForwarder mClickListenerAndroidViewViewOnClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a listener set during binding raises a fresh bit
        // that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickForwarder clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For example, a first bind sees 0x2 and a later setClickListener adds 0x1. Both are
        // nonzero when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                clickListenerAndroidViewViewOnClickListener = (mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickForwarder()) : mClickListenerAndroidViewViewOnClickListener;
                clickListenerAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button and the frame share one forwarder, so a handler tells them apart by the
            // view it receives. A null listener clears both.
            this.buttonAction.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.frame.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickForwarder implements android.view.View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Clicks reach the listener stored on the last rebind, because each rebind replaces
            // the forwarder's value instead of attaching a new object.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
