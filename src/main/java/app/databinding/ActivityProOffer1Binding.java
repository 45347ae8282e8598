package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

/**
 * Base binding for the dynamic pro offer screen: background, title, points, price and buy button,
 * with a bindable click listener that the subclass applies to the close image and the button.
 */
public abstract class ActivityProOffer1Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPoints;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BlurView blurView;
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityProOffer1Binding(Object _bindingComponent, View _root, FrameLayout rootLayout, ImageView imgClose, Button button, TextView textTitle, TextView textPoints, TextView textPrice, LottieAnimationView animationView, ProgressBar progressBar, BlurView blurView) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imgClose = imgClose;
        this.button = button;
        this.textTitle = textTitle;
        this.textPoints = textPoints;
        this.textPrice = textPrice;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.blurView = blurView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
