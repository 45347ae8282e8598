/*
 * Fills LessonVideoBinding from a lesson layout and keeps its click listener bound to the image
 * view alone. The constructor maps ten views, passes nine to the superclass and marks the binding
 * dirty with bit 2. setClickListener stores the listener under property id 2, sets bit 1 and
 * requests a rebind. executeBindings reads and clears the flags and, when either bit was set,
 * attaches a reused ClickForwarder holding the listener, or null when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LessonVideoBindingImpl extends LessonVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags = -1L;

    public LessonVideoBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 2 to 9 come from sViewsWithIds, while 0 and 1 are the container and image
        // found by their binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
                sViewsWithIds));
    }

    private LessonVideoBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] objects) {
        // Order follows the superclass parameters, not slot numbers: slot 4 tvDesc1, slot 6
        // tvDesc2 and slot 3 tvName become descriptionOne, descriptionTwo and name.
        super(bindingComponent, root,
                (FrameLayout) objects[0],
                (AppCompatImageView) objects[1],
                (LottieAnimationView) objects[5],
                (ProgressBar) objects[7],
                (RelativeLayout) objects[8],
                (TextView) objects[4],
                (TextView) objects[6],
                (TextView) objects[3],
                (VideoView) objects[9]
        );
        // The llMain view in slot 2 is cast for a type check but not kept.
        LinearLayout linearLayout = (LinearLayout) objects[2];
        this.container.setTag((Object) null);
        this.imageView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set by listener changes.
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
        this.mClickListener = onClickListener;
        synchronized (this) {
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
        View.OnClickListener onClickListener = this.mClickListener;
        // Example: flags of 2 after construction give j3 of 2 and a null listener on the image; a
        // later setClickListener leaves flags at 1, so j3 is 1 and the forwarder is set.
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
            // Updating value on the kept forwarder swaps the target without creating a new
            // listener object.
            clickForwarder2.value = onClickListener;
        }
        if (j3 != 0) {
            // Only the image view gets a listener in this pass; other views' listeners are left
            // untouched.
            this.imageView.setOnClickListener(clickForwarder2);
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        if (2 == i) {
            setClickListener((View.OnClickListener) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc1, 4);
        sViewsWithIds.put(R.id.lottieView, 5);
        sViewsWithIds.put(R.id.tvDesc2, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.rlVideo, 8);
        sViewsWithIds.put(R.id.videoView, 9);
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
