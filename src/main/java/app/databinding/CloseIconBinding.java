/*
 * Abstract data binding base for a close icon inside a frame. It holds both views in final fields
 * and declares a bindable click listener whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CloseIconBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView icon;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Views arrive in a fixed order, frame first and then icon, and no observable fields are
     * tracked.
     */
    public CloseIconBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.frame = frameLayout;
        this.icon = appCompatImageView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
