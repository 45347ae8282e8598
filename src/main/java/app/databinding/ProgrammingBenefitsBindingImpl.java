/*
 * Binds one click listener to both buttons of a banner screen that also holds a toolbar and a
 * BannerViewPager. setClickListener, or setVariable with id 2, stores the listener, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears
 * the bits. When either bit is set, it points both buttons at one shared ClickForwarder whose
 * delegate is the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torlania.java.custom.view.BannerViewPager;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgrammingBenefitsBindingImpl extends BannerBinding {

    @Nullable
    public static final SparseIntArray idMap;
    /**
     * Created on the first bind with a non-null listener and reused afterwards, so later listener
     * swaps only change its delegate.
     */
    public ClickForwarder clickForwarder;
    public long dirtyFlags;

    public ProgrammingBenefitsBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Eighteen slots: the root at 0, the two buttons at 1 and 2 (neither in the id map), then
        // ids from 3 to 17.
        this(view, component, mapBindings(component, view, 18, null, idMap));
    }

    // The bound views are looked up once and shared by the super call and the tag reset.
    private ProgrammingBenefitsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[2], (Toolbar) bindings[3], (Button) bindings[1],
                (BannerViewPager) bindings[4]);
        dirtyFlags = -1L;
        // Clears the binding tags on the buttons and the root, the views that mapBindings found
        // without the id map.
        firstButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        secondButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 3);
        idMap.put(R.id.vp1, 4);
        idMap.put(R.id.pageIndicator1, 5);
        idMap.put(R.id.ivProgrammingBenefits, 6);
        idMap.put(R.id.tvProgrammingBenefits, 7);
        idMap.put(R.id.tvProgrammingBenefitsDesc, 8);
        idMap.put(R.id.ivFlexibility, 9);
        idMap.put(R.id.tvFlexibility, 10);
        idMap.put(R.id.tvFlexibilityDesc, 11);
        idMap.put(R.id.ivCareerOptions, 12);
        idMap.put(R.id.tvCareerOptions, 13);
        idMap.put(R.id.tvCareerOptionsDesc, 14);
        idMap.put(R.id.ivEntrepreneurship, 15);
        idMap.put(R.id.tvEntrepreneurship, 16);
        idMap.put(R.id.tvEntrepreneurshipDesc, 17);
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 1 marks a listener change; ORing keeps a pending bit 2 from invalidateAll.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        View.OnClickListener listener;
        ClickForwarder forwarder = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        listener = clickListener;
        // Either bit calls for a rebind of the buttons; with a null listener the forwarder stays
        // null.
        if ((dirty & 3L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        }
        // Example: right after construction dirty is 2, and 2 & 3 is 2, so both buttons are set,
        // to null when no listener is stored, which removes any click handler.
        if ((dirty & 3L) != 0L) {
            firstButton.setOnClickListener(forwarder);
            secondButton.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean isSet = true;
        // Other ids return false and change nothing; a non-listener object for id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) obj);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // This class assigns delegate only non-null listeners, and only before the forwarder
            // is attached to the buttons.
            this.delegate.onClick(view);
        }
    }
}
