/*
 * Declares the view fields and the click-listener property for a panel made of a Lottie view, two
 * LinearLayout buttons, a progress bar and an options view. Concrete subclasses supply the views
 * through the constructor and implement setClickListener to store the listener and request a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout buttonNewUser;

    @NonNull
    public final LinearLayout buttonReturningUser;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View layoutOptions;

    public ButtonPanelBinding(Object obj, View view, LottieAnimationView animationView, LinearLayout layoutFirst,
                                 LinearLayout layoutSecond, ProgressBar progressBar, View layoutOptions) {
        // 0 means no observable local fields are tracked by this binding.
        super(obj, view, 0);
        this.animationView = animationView;
        // The constructor's layoutFirst and layoutSecond arguments are stored as the new-user and
        // returning-user buttons, in that order.
        this.buttonNewUser = layoutFirst;
        this.buttonReturningUser = layoutSecond;
        this.progressBar = progressBar;
        this.layoutOptions = layoutOptions;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onclicklistener);
}
