/*
 * Abstract data binding base for a blurred button layout with a blur view, a button, a frame
 * container, an icon and a progress bar. A concrete subclass passes each view in, and each is kept
 * in a final field. The bindable click listener is declared here, but applying it is left to the
 * subclass's setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurButtonBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Arguments are assigned in the order given, and the zero passed to super means no observable
     * fields are tracked.
     */
    public BlurButtonBinding(Object obj, View view, BlurView blurView, AppCompatButton appCompatButton, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.button = appCompatButton;
        this.container = frameLayout;
        this.icon = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
