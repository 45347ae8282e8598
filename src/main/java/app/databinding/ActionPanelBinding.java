/*
 * Abstract data binding base for a panel layout with an action button, a frame holding an
 * animation view, four LinearLayouts and three text labels. A concrete subclass passes in the
 * views it has already found, and the constructor stores each one in a final field. The subclass
 * also implements setClickListener for the bindable listener declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActionPanelBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    /**
     * Bindable click listener for the panel. It stays null until a value is set.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ActionPanelBinding(Object obj, View view, Button button, LinearLayout linearLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // change can mark it dirty.
        super(obj, view, 0);
        this.buttonAction = button;
        this.firstLayout = linearLayout;
        this.frame = frameLayout;
        this.animationView = lottieAnimationView;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
    }

    /**
     * The concrete subclass implements this and decides how the listener reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
