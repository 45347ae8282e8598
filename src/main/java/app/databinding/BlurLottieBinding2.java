/*
 * Declares the typed view holder for a layout with a blur layer, an animation view, an action
 * button, an icon and a progress row, plus a bindable click listener. A subclass passes in views
 * that are already resolved, and the constructor stores each one in a final field. Subclasses must
 * implement setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurLottieBinding2 extends ViewDataBinding {

    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressSpinner;
    @NonNull
    public final TextView progressText;
    @Bindable
    public View.OnClickListener mClickListener;

    public BlurLottieBinding2(Object bindingComponent, View root, BlurView blurView, Button actionButton, FrameLayout frameLayout, ImageView iconImage, LottieAnimationView lottieView, LinearLayout progressLayout, ProgressBar progressSpinner, TextView progressText) {
        // The zero tells the base binding that this layout reserves no slots for observed local
        // fields.
        super(bindingComponent, root, 0);
        this.blurView = blurView;
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.lottieView = lottieView;
        this.progressLayout = progressLayout;
        this.progressSpinner = progressSpinner;
        this.progressText = progressText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
