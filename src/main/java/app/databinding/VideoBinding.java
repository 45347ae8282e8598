/*
 * Binds a video layout with an image, a message text, a VideoView and a progress bar, exposing one
 * variable, a click listener with id 2. setClickListener stores the listener, ORs in flag 1 and
 * schedules a rebind, and invalidateAll sets flag 2. executeBindings installs one reused
 * ClickForwarder on both the image and the message whenever either flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class VideoBinding extends VideoSplashBinding {
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags;

    public VideoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: root in 0, image in 1 and message in 2 found by binding tags, VideoView in 3
        // and progress bar in 4 from the id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, VideoBinding.sIdToViewMap));
    }

    // Receives the views found by mapBindings.
    private VideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (RelativeLayout)bindings[0], (ProgressBar)bindings[4], (TextView)bindings[2], (VideoView)bindings[3]);
        this.mDirtyFlags = -1L;
        // Only views found through binding tags have their tag cleared; the id-mapped VideoView
        // and progress bar are left alone.
        this.image.setTag((Object)null);
        this.container.setTag((Object)null);
        this.message.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flag 2 marks a full rebind; together with flag 1 it forms the 3L mask read in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (2 == variableId) {
            this.setClickListener((View.OnClickListener)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoBinding.ClickForwarder forwarder = null;
        View.OnClickListener listener = this.clickListener;
        long changedFlags = 3L & dirtyFlags;
        // With a null listener the forwarder stays null and both views lose their click handlers.
        // Example: flags 3 with a listener set give changedFlags 3, so the existing forwarder is
        // kept and retargeted.
        if (changedFlags != 0L && listener != null) {
            forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new VideoBinding.ClickForwarder();
                this.clickForwarder = forwarder;
            }

            forwarder.clickListener = listener;
        }

        if (changedFlags != 0L) {
            this.image.setOnClickListener(forwarder);
            // Image and message share one forwarder, so both report clicks to the same listener.
            this.message.setOnClickListener(forwarder);
        }

    }

    static {
        SparseIntArray idToViewMap = new SparseIntArray();
        sIdToViewMap = idToViewMap;
        idToViewMap.put(R.id.videoView, 3);
        idToViewMap.put(R.id.progressBar, 4);
    }

    public static final class ClickForwarder implements View.OnClickListener {
        @Nullable
        public View.OnClickListener clickListener;

        @Override
        public final void onClick(View view) {
            // Its target is set before the forwarder is attached, so it is non-null whenever a
            // click arrives.
            this.clickListener.onClick(view);
        }
    }
}
