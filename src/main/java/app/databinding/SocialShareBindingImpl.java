/*
 * Binds a share row of two tappable layouts to DualLayoutBinding, with one click listener shared
 * by both layouts. setClickListener stores the listener under property id 2, sets dirty bit 1 and
 * requests a rebind. executeBindings reads and clears the flags and, if bit 1 or the invalidate
 * bit 2 was set, puts a reused ClickForwarder on both layouts, or null when no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SocialShareBindingImpl extends DualLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags = -1L;

    public SocialShareBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 3 and 4 come from sViewsWithIds, while 0 to 2 (the root and the two layouts)
        // are located by their binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private SocialShareBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, root, (RelativeLayout) objects[1], (RelativeLayout) objects[2]);
        // The two icons in slots 3 and 4 are cast for a type check and not kept.
        ImageView imageView = (ImageView) objects[3];
        ImageView imageView2 = (ImageView) objects[4];
        LinearLayout linearLayout = (LinearLayout) objects[0];
        linearLayout.setTag((Object) null);
        this.leftLayout.setTag((Object) null);
        this.rightLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Setting bit 1 with OR preserves an invalidate bit still pending from the
            // constructor.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        ClickForwarder clickForwarder2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: setClickListener(null) after a bound listener leaves the flags at 1, so j3 is
        // 1, clickForwarder2 is null and both layouts lose their click listener, while the kept
        // forwarder still holds the old value unattached.
        long j3 = j2 & 3;
        if (j3 == 0 || onClickListener == null) {
            clickForwarder2 = null;
        } else {
            if (this.clickForwarder == null) {
                ClickForwarder clickForwarder3 = new ClickForwarder();
                this.clickForwarder = clickForwarder3;
                clickForwarder2 = clickForwarder3;
            } else {
                clickForwarder2 = this.clickForwarder;
            }
            clickForwarder2.value = onClickListener;
        }
        // Skipped when neither bit is set, so a rebind with no changes leaves the layouts'
        // listeners as they were.
        if (j3 != 0) {
            this.leftLayout.setOnClickListener(clickForwarder2);
            this.rightLayout.setOnClickListener(clickForwarder2);
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object view) {
        boolean z;
        if (2 == i) {
            setClickListener((View.OnClickListener) view);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_about_facebook, 3);
        sViewsWithIds.put(R.id.img_twitter, 4);
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(View view) {
            // As a view listener it is attached only after value holds a non-null listener.
            this.value.onClick(view);
        }
    }
}
