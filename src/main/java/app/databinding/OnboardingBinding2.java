/*
 * Abstract base for an onboarding layout. It holds a blur view, a button, two containers, two side
 * images, a Lottie animation view, a page indicator and a title. Subclasses supply the views
 * through the constructor, which stores each one in its final field. The 0 passed to
 * ViewDataBinding means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class OnboardingBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;

    @NonNull
    public final android.widget.Button buttonPro;

    @NonNull
    public final android.widget.FrameLayout layoutContainer;

    @NonNull
    public final android.widget.ImageView imageLeft;

    @NonNull
    public final android.widget.ImageView imageRight;

    @NonNull
    public final android.widget.FrameLayout viewLessonLine;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final com.rd.PageIndicatorView pageIndicator;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from field names in two cases: actionButton is stored in buttonPro,
     * and frameContainer is stored in layoutContainer. Callers must follow the parameter order
     * shown.
     */
    public OnboardingBinding2(Object _bindingComponent, View _root,eightbitlab.com.blurview.BlurView blurView,android.widget.Button actionButton,android.widget.FrameLayout frameContainer,android.widget.ImageView imageLeft,android.widget.ImageView imageRight,android.widget.FrameLayout viewLessonLine,com.airbnb.lottie.LottieAnimationView animationView,com.rd.PageIndicatorView pageIndicator,TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.buttonPro = actionButton;
        this.layoutContainer = frameContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.viewLessonLine = viewLessonLine;
        this.animationView = animationView;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
    }
}
