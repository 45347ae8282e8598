/*
 * Abstract binding for a sign-in form. It holds a blur view, a login button, email and password
 * inputs with their TextInputLayouts, a logo, a progress bar and three TextViews, plus a bindable
 * click listener set through an abstract setter. It observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class SignInFormBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView signUpButton;

    @NonNull
    public final TextView recoverPasswordText;

    @NonNull
    public final TextView skipButton;

    /**
     * Parameter names differ from the fields they fill: actionButton goes to loginButton, and
     * titleText, subtitleText and footerText go to signUpButton, recoverPasswordText and
     * skipButton, in that order.
     */
    public SignInFormBinding(Object obj, View view, BlurView blurView, Button actionButton,
                               TextInputEditText emailInput, TextInputEditText passwordInput,
                               ImageView logoView, ProgressBar progressBar, TextInputLayout emailLayout,
                               TextInputLayout passwordLayout, TextView titleText, TextView subtitleText,
                               TextView footerText) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.loginButton = actionButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.signUpButton = titleText;
        this.recoverPasswordText = subtitleText;
        this.skipButton = footerText;
    }

    /**
     * Accepts null; how the listener reaches the views is up to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
