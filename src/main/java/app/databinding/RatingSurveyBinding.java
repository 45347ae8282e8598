/*
 * Abstract binding for a rating layout with a RatingBar, a blur view, a submit button, three check
 * boxes, an image, three Lottie animations, two LinearLayouts and two TextViews. It also has a
 * bindable click listener whose setter a subclass implements. No local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

public abstract class RatingSurveyBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatCheckBox optionOneCheck;

    @NonNull
    public final AppCompatCheckBox optionTwoCheck;

    @NonNull
    public final AppCompatCheckBox optionThreeCheck;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView smileAnimation;

    @NonNull
    public final LottieAnimationView animationTwo;

    @NonNull
    public final LottieAnimationView animationThree;

    @NonNull
    public final LinearLayout feedbackText;

    @NonNull
    public final LinearLayout fiveStarText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    /**
     * Several fields take renamed parameters, so placement follows the order: actionButton becomes
     * submitButton, animationOne becomes smileAnimation, layoutOne and layoutTwo become the
     * LinearLayouts feedbackText and fiveStarText, and subtitleText becomes hintText.
     */
    public RatingSurveyBinding(Object obj, View view, BlurView blurView, Button actionButton,
                                AppCompatCheckBox optionOneCheck, AppCompatCheckBox optionTwoCheck,
                                AppCompatCheckBox optionThreeCheck, ImageView imageView,
                                LottieAnimationView animationOne, LottieAnimationView animationTwo,
                                LottieAnimationView animationThree, LinearLayout layoutOne,
                                LinearLayout layoutTwo, RatingBar ratingBar, TextView titleText,
                                TextView subtitleText) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.submitButton = actionButton;
        this.optionOneCheck = optionOneCheck;
        this.optionTwoCheck = optionTwoCheck;
        this.optionThreeCheck = optionThreeCheck;
        this.imageView = imageView;
        this.smileAnimation = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.feedbackText = layoutOne;
        this.fiveStarText = layoutTwo;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.hintText = subtitleText;
    }

    /**
     * The listener may be null; applying it to views is left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
