/*
 * Abstract data binding base for a screen with a blur view, a purchase button, a frame container,
 * an icon, a content layout, an animation view, two progress bars, a recycler list and six text
 * views. A concrete subclass passes the views it found to the constructor, which stores each in a
 * final field in argument order. The subclass also implements the setter for the bindable click
 * listener declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

public abstract class ResultScreenBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The second of two progress bars. The two are told apart only by argument position.
     */
    @NonNull
    public final ProgressBar secondProgressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textTimer;
    @NonNull
    public final TextView statText2;
    @NonNull
    public final TextView statText3;
    @NonNull
    public final TextView statText4;
    @NonNull
    public final TextView tvNoThanks;
    /**
     * Declared bindable here, but applying it to views is left to the subclass's setter.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * With fifteen views, several of the same type, arguments must follow this exact order. The
     * first ProgressBar becomes progressBar and the second secondProgressBar. The six TextViews
     * fill titleText, textTimer, statText2, statText3, statText4 and tvNoThanks in turn.
     */
    public ResultScreenBinding(Object obj, View view, BlurView blurView, Button button, FrameLayout frameLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ProgressBar progressBar, ProgressBar progressBar2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.btnPurchase = button;
        this.container = frameLayout;
        this.iconImage = appCompatImageView;
        this.contentLayout = linearLayout;
        this.animationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.secondProgressBar = progressBar2;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.textTimer = textView2;
        this.statText2 = textView3;
        this.statText3 = textView4;
        this.statText4 = textView5;
        this.tvNoThanks = textView6;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
