/*
 * Binds a LinearLayout screen with a button, an image, a congratulation text, a list, and shimmer
 * placeholders to one click-listener variable. The constructor maps seven slots into HomeBinding's
 * fields, clears the lookup tags and calls invalidateAll to schedule a first pass.
 * setClickListener, or setVariable with id 2, stores the listener and ORs in dirty value 1.
 * executeBindings snapshots and clears the flags and, when value 1 or 2 is present, routes clicks
 * on both the button and the image through one shared ClickForwarder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CongratsBinding extends HomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The text, the list, and both shimmer views are found by id in slots 3 to 6. The root
        // (0), the image (1) and the button (2) are found by tag.
        sparseintarray.put(R.id.txt_congrats, 3);
        sViewsWithIds.put(R.id.list_languages, 4);
        sViewsWithIds.put(R.id.shimmer_view, 5);
        sViewsWithIds.put(R.id.shimmer_view_items, 6);
    }

    /**
     * Created on the first bind that has a listener, then kept; later binds only replace its
     * target.
     */
    @Nullable
    public CongratsBinding.ClickForwarder mAndroidViewViewOnClickListener;
    /**
     * 1 marks a listener change and 2 a full invalidation; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public CongratsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root plus six views, with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CongratsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[2], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[5], (RecyclerView) bindings[6],
                (TextView) bindings[3]);
        // All bits are set, then immediately replaced by invalidateAll's value of 2.
        mDirtyFlags = -1;
        // The tags that located the button, the image and the root are cleared after mapping.
        button.setTag(null);
        imageView.setTag(null);
        View view1 = (View) bindings[0];
        ((LinearLayout) view1).
                setTag(null);
        setRootTag(view);
        invalidateAll();
        return;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onclicklistener) {
        clickListener = onclicklistener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of property id 2, the id setVariable maps to this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        long l = 0;
        // Copying and zeroing the flags together means a listener set mid-bind leaves its own
        // dirty value for the next pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CongratsBinding.ClickForwarder clickforwarder = null;
        View.OnClickListener onclicklistener1 = clickListener;
        // Either dirty value passes this mask. For example, setClickListener on clean flags gives
        // 0 | 1 = 1, and 1 & 3 = 1, so both views are rebound.
        long l1 = l & 3;
        // A null listener skips the forwarder, so both views are given null and lose any earlier
        // listener.
        if (l1 != 0 && onclicklistener1 != null) {
            clickforwarder = mAndroidViewViewOnClickListener;
            if (clickforwarder == null) {
                clickforwarder = new CongratsBinding.ClickForwarder();
                mAndroidViewViewOnClickListener = clickforwarder;
            }
            clickforwarder.clickListener = onclicklistener1;
        }
        if (l1 != 0) {
            button.setOnClickListener(clickforwarder);
            imageView.setOnClickListener(clickforwarder);
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = true;
        synchronized (this) {
            if (0 == mDirtyFlags)
                flag = false;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        // Setting 2 is enough to pass the & 3 check, so the next executeBindings reapplies the
        // listener even if it was already set.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields exist, so every change is reported as unhandled.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        boolean flag = true;
        // Id 2 is the only variable, and any other id returns false.
        if (2 == i) {
            setClickListener((View.OnClickListener) arg1);
        } else {
            flag = false;
        }
        return flag;
    }

    public static final class ClickForwarder
            implements View.OnClickListener {
        public View.OnClickListener clickListener;

        @Override
        public final void onClick(View view) {

            clickListener.onClick(view);

        }
    }
}
