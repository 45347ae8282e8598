/*
 * Binds a profile-style LinearLayout with two circular images, name and email texts, a day/night
 * switch, a settings layout and four option texts to one click-listener variable. The constructor
 * maps 11 slots into ProfileBase's fields, clears the lookup tags and calls invalidateAll.
 * setClickListener, or setVariable with id 2, stores the listener and ORs in dirty value 1.
 * executeBindings snapshots and clears the flags and, when value 1 or 2 is set, sends clicks from
 * the settings layout and all four option texts through one shared ClickForwarder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.torlania.java.custom.view.CircleImageView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProfileBinding2 extends ProfileBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The two images, both texts and the switch are found by id in slots 6 to 10. The root
        // (0), the settings layout (1) and the four option texts (2 to 5) are found by tag.
        sparseintarray.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.ivPro, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tvEmailId, 9);
        sViewsWithIds.put(R.id.switchDayNight, 10);
    }

    /**
     * Made on the first bind that has a listener and reused afterwards; only its target changes.
     */
    @Nullable
    public ProfileBinding2.ClickForwarder mAndroidViewViewOnClickListener;
    /**
     * 1 marks a listener change and 2 a full invalidation; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public ProfileBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root plus ten views, with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to its view type here. Slots 2 to 5 are the four option text views,
        // passed in the order ProfileBase's constructor expects.
        super(bindingComponent, view, (CircleImageView) bindings[6], (CircleImageView) bindings[7],
                (LinearLayout) bindings[1], (SwitchCompat) bindings[10], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[8]);
        // All bits are set, then replaced by 2 in invalidateAll.
        mDirtyFlags = -1;
        // The tags that located these six views during mapping are removed now that the views are
        // in fields.
        layoutSettings.setTag(null);
        View view1 = (View) bindings[0];
        ((LinearLayout) view1).setTag(null);
        tvFirstOption.setTag(null);
        tvSecondOption.setTag(null);
        tvThirdOption.setTag(null);
        tvFourthOption.setTag(null);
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
        // Property id 2 is the listener's id, matching setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        long l = 0;
        // The flags are read and zeroed in one locked step, so a listener set during this pass
        // leaves its own dirty value for the next one.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileBinding2.ClickForwarder clickforwarder = null;
        View.OnClickListener onclicklistener1 = clickListener;
        // Value 1 or 2 passes the mask. For example, invalidateAll leaves 2, and 2 & 3 = 2, so all
        // five click targets are rebound.
        long l1 = l & 3;
        // Without a listener no forwarder is created, and the five views below are given null,
        // which removes their earlier click listeners.
        if (l1 != 0 && onclicklistener1 != null) {
            clickforwarder = mAndroidViewViewOnClickListener;
            if (clickforwarder == null) {
                clickforwarder = new ProfileBinding2.ClickForwarder();
                mAndroidViewViewOnClickListener = clickforwarder;
            }
            clickforwarder.clickListener = onclicklistener1;
        }
        // The same forwarder instance goes to all five views, so the listener tells them apart by
        // the View passed to onClick.
        if (l1 != 0) {
            layoutSettings.setOnClickListener(clickforwarder);
            tvFirstOption.setOnClickListener(clickforwarder);
            tvSecondOption.setOnClickListener(clickforwarder);
            tvThirdOption.setOnClickListener(clickforwarder);
            tvFourthOption.setOnClickListener(clickforwarder);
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
            // 2 alone satisfies the & 3 test, so a full invalidation reapplies the current
            // listener.
            mDirtyFlags = 2;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields, so every change is reported as unhandled.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        boolean flag = true;
        // Id 2 is the only variable, and other ids return false without storing anything.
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
