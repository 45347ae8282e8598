/*
 * Binds a lifetime purchase screen. A container, purchase button, title and icon come from view
 * tags, and fifteen more views are mapped by id, among them timer, price, list and blur views. One
 * click listener, set through id 2 or setClickListener, is shared by the purchase button, the icon
 * and the title. Setting it raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings
 * consumes both bits under the lock before it attaches or removes the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LifetimeBinding extends ResultScreenBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids fill slots 4 to 18 and slots 0 to 3 are the tagged views, so the array has 19
        // entries. A new id needs a free slot and a larger size.
        viewIndexMap.put(R.id.llMain, 4);
        viewIndexMap.put(R.id.lottieView, 5);
        viewIndexMap.put(R.id.tvTop, 6);
        viewIndexMap.put(R.id.rvItems, 7);
        viewIndexMap.put(R.id.progressBar, 8);
        viewIndexMap.put(R.id.llLifetime, 9);
        viewIndexMap.put(R.id.flTimer, 10);
        viewIndexMap.put(R.id.progressTime, 11);
        viewIndexMap.put(R.id.llTimer, 12);
        viewIndexMap.put(R.id.tvTimer, 13);
        viewIndexMap.put(R.id.llPrice, 14);
        viewIndexMap.put(R.id.tvTag, 15);
        viewIndexMap.put(R.id.tvLifetimeCutPrice, 16);
        viewIndexMap.put(R.id.tvLifetimePrice, 17);
        viewIndexMap.put(R.id.blur_view, 18);
    }

    public long mDirtyFlags = -1L;

    public LifetimeBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 19, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private LifetimeBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The base takes the views in its own order, so the reordered casts must be kept in step
        // with the slot numbers. The blur view from slot 18 comes first, the button from slot 1
        // second, and the top text from slot 6 last.
        super(component, root, (BlurView) bindings[18], (Button) bindings[1], (FrameLayout) bindings[0], (AppCompatImageView) bindings[3], (LinearLayout) bindings[9], (LottieAnimationView) bindings[5], (ProgressBar) bindings[8], (ProgressBar) bindings[11], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[6]);
        // Only the four views read from tags have those tags cleared here.
        this.btnPurchase.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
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
        // An id other than 2 returns false, so the caller learns this binding has no such
        // variable. Id 2 with a value that is not a listener throws a ClassCastException from the
        // cast.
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
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of id 2 before the rebind is requested. The views change only when
        // executeBindings runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickForwarder clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The first bind sees flags of 0x2 and a later setter call adds 0x1. Masking with 0x3
        // catches both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                // The forwarder is built once and afterwards only has its value swapped, so
                // repeated setter calls allocate nothing.
                clickListenerAndroidViewViewOnClickListener = (mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickForwarder()) : mClickListenerAndroidViewViewOnClickListener;
                clickListenerAndroidViewViewOnClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one forwarder, so the handler gets the clicked view and must
            // tell the button, icon and title apart. A null listener removes the handler from all
            // three.
            this.btnPurchase.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickForwarder implements android.view.View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
