/*
 * Holds the views of the discount countdown layout, which are passed to the constructor: an action
 * button, a close image, two animation views and two groups of timer texts. A bindable click
 * handler field is kept, and an implementation sets it through setClickListener. No observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the special discount screen: dismiss button, logo, animations and the countdown texts, with a bindable click handler.
 */
public abstract class CountdownBinding extends ViewDataBinding {
    /**
     * Filled from the btnDismiss parameter.
     */
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final FrameLayout countDownView;
    /**
     * Filled from the imageLogo parameter.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * Filled from imageDiscount; this is an animation view, not a static image.
     */
    @NonNull
    public final LottieAnimationView ivDiscount;
    @NonNull
    public final LottieAnimationView ivBackground;
    @NonNull
    public final LinearLayout layoutTimer;
    /**
     * Three separate colon views: textColon, textColonD and textColonM.
     */
    @NonNull
    public final TextView textColon;
    @NonNull
    public final TextView textColonD;
    @NonNull
    public final TextView textColonM;
    /**
     * textDay, textHour, textMinute, textSecond and textTimeDay to textTimeSecond are eight
     * distinct TextViews, two groups of four.
     */
    @NonNull
    public final TextView textDay;
    /**
     * Filled from the textDiscount parameter.
     */
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView textHour;
    @NonNull
    public final TextView textMinute;
    /**
     * Filled from the textName parameter.
     */
    @NonNull
    public final TextView tvGreeting;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textTimeDay;
    @NonNull
    public final TextView textTimeHour;
    @NonNull
    public final TextView textTimeMinute;
    @NonNull
    public final TextView textTimeSecond;
    @NonNull
    public final TextView tvTimerTitle;

    /**
     * The field is named mClickHandler, while the abstract setter is setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Takes twenty views in a fixed order. Most of them share the type TextView, so a call with
     * two arguments out of order still compiles and binds the wrong view. Several parameters are
     * stored under field names that differ from their own.
     */
    public CountdownBinding(Object _bindingComponent, View _root, AppCompatButton btnDismiss, FrameLayout countDownView, ImageView imageLogo, LottieAnimationView imageDiscount, LottieAnimationView ivBackground, LinearLayout linearTimer, TextView textColon, TextView textColonD, TextView textColonM, TextView textDay, TextView textDiscount, TextView textHour, TextView textMinute, TextView textName, TextView textSecond, TextView textTimeDay, TextView textTimeHour, TextView textTimeMinute, TextView textTimeSecond, TextView tvTimerTitle) {
        super(_bindingComponent, _root, 0);
        this.btnAction = btnDismiss;
        this.countDownView = countDownView;
        this.ivClose = imageLogo;
        this.ivDiscount = imageDiscount;
        this.ivBackground = ivBackground;
        this.layoutTimer = linearTimer;
        this.textColon = textColon;
        this.textColonD = textColonD;
        this.textColonM = textColonM;
        this.textDay = textDay;
        this.tvMessage = textDiscount;
        this.textHour = textHour;
        this.textMinute = textMinute;
        this.tvGreeting = textName;
        this.textSecond = textSecond;
        this.textTimeDay = textTimeDay;
        this.textTimeHour = textTimeHour;
        this.textTimeMinute = textTimeMinute;
        this.textTimeSecond = textTimeSecond;
        this.tvTimerTitle = tvTimerTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
