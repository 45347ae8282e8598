/*
 * Binds a course-completed screen whose button and image share one click listener, the only
 * variable here, supplied under property id 2. setClickListener stores the listener, sets dirty
 * bit 1 and requests a rebind. executeBindings takes and clears the flags, then attaches a reused
 * ClickForwarder holding the current listener to both views, or null if no listener is set. Bit 2
 * comes from invalidateAll and forces the same pass without a new listener.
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
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseCompletedBindingImpl extends ButtonImageBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags = -1L;

    public CourseCompletedBindingImpl(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 3 and 4 come from sViewsWithIds, while 0 to 2 are filled from the binding
        // tags on the root, image and button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                sViewsWithIds));
    }

    private CourseCompletedBindingImpl(View view, DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, view, (Button) objects[2], (AppCompatImageView) objects[1]);
        TextView textView = (TextView) objects[4];
        TextView textView2 = (TextView) objects[3];
        // Clears the mapping tags on the bound views once they have been found.
        this.button.setTag((Object) null);
        this.imageView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        linearLayout.setTag((Object) null);
        setRootTag(view);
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
            // OR keeps a pending invalidate bit, so both are handled in the next pass.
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
            // Reading and clearing under one lock means a bit set after this point survives for
            // the next pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after construction the flags are 2, so j3 is 2 and, with no listener, both
        // views get null; after setClickListener the flags become 1, j3 is 1, and the forwarder is
        // attached.
        long j3 = j2 & 3;
        if (j3 == 0 || onClickListener == null) {
            clickForwarder2 = null;
        } else {
            // One forwarder is kept for the binding's life; only its value changes on later
            // rebinds.
            if (this.clickForwarder == null) {
                ClickForwarder clickForwarder3 = new ClickForwarder();
                this.clickForwarder = clickForwarder3;
                clickForwarder2 = clickForwarder3;
            } else {
                clickForwarder2 = this.clickForwarder;
            }
            clickForwarder2.value = onClickListener;
        }
        if (j3 != 0) {
            this.button.setOnClickListener(clickForwarder2);
            this.imageView.setOnClickListener(clickForwarder2);
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object view) {
        boolean z;
        if (2 == i) {
            // A value that is not a View.OnClickListener throws ClassCastException here; other ids
            // return false.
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
        sparseIntArray.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_course_completed, 4);
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
