/*
 * Binds a layout with two clickable LinearLayout panels, a Lottie view and a progress bar to a
 * single click-listener variable. The constructor maps the inflated views into a slot array and
 * hands them to SyncLoaderBinding. It then clears the lookup tags and calls invalidateAll, which
 * marks the binding dirty and schedules a rebind. setClickListener, or setVariable with id 2,
 * stores the listener and ORs in dirty value 1. executeBindings then takes and clears the flags
 * under the lock, and if value 1 or 2 was set it points both panels at one shared ClickForwarder
 * that wraps the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BeginnerPanelBinding extends SyncLoaderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.ivBeginner, 4);
    }

    /**
     * A single forwarder is created lazily and reused on every rebind, and only its target
     * listener is swapped.
     */
    @Nullable
    public BeginnerPanelBinding.ClickForwarder mAndroidViewViewOnClickListener;
    /**
     * Value 1 means the click listener changed, value 2 means a full invalidation, and 0 means
     * nothing is pending. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags;

    public BeginnerPanelBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the slot count: the root plus four views at indexes 0 to 4. No included layouts are
        // passed, hence the null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BeginnerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView) bindings[4], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (ProgressBar) bindings[3]);
        // Every bit is set here, but invalidateAll below replaces the value with 2.
        mDirtyFlags = -1;
        // These views were found by their tags during mapping, so the tags are cleared once the
        // views are in fields.
        layoutFirst.setTag(null);
        layoutSecond.setTag(null);
        View view1 = (View) bindings[0];
        ((LinearLayout) view1).setTag(null);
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
        // 2 is the listener's variable id, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        long l = 0;
        // The flags are copied and zeroed in one locked step, so a setClickListener that runs
        // during binding leaves a fresh dirty value for the next pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeginnerPanelBinding.ClickForwarder clickforwarder = null;
        View.OnClickListener onclicklistener1 = clickListener;
        // Mask 3 catches both a listener change (1) and a full invalidation (2). For example,
        // after invalidateAll l is 2, and 2 & 3 = 2, so the listeners are applied.
        long l1 = l & 3;
        // With a null listener no forwarder is made, so clickforwarder stays null and the panels
        // below receive null, which removes any earlier click listener.
        if (l1 != 0 && onclicklistener1 != null) {
            clickforwarder = mAndroidViewViewOnClickListener;
            if (clickforwarder == null) {
                clickforwarder = new BeginnerPanelBinding.ClickForwarder();
                mAndroidViewViewOnClickListener = clickforwarder;
            }
            clickforwarder.clickListener = onclicklistener1;
        }
        if (l1 != 0) {
            layoutFirst.setOnClickListener(clickforwarder);
            layoutSecond.setOnClickListener(clickforwarder);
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
        synchronized (this) {
            // Assigning 2 replaces any pending 1, but 2 alone still passes the & 3 test in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        boolean flag = true;
        // Only variable id 2 is recognised, and any other id returns false with nothing stored.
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
