/*
 * Abstract data binding for a profile editing form: a submit button, name, email and password
 * inputs with their TextInputLayout wrappers, an avatar, a back image, a content frame and a
 * progress bar. A subclass fills these views by position through the constructor and must
 * implement setClickListener, storing the listener in mClickListener. No observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditProfileBinding extends ViewDataBinding {

  @Bindable public View.OnClickListener mClickListener;
  @NonNull public final Button          btnSignUp;
  @NonNull public final TextInputEditText etEmail;
  @NonNull public final TextInputEditText etName;
  @NonNull public final TextInputEditText passwordInput;
  @NonNull public final FrameLayout        contentFrame;
  @NonNull public final CircleImageView    avatarImage;
  @NonNull public final ImageView          btnBack;
  @NonNull public final ProgressBar        progressBar;
  @NonNull public final TextInputLayout tilEmail;
  @NonNull public final TextInputLayout tilName;
  @NonNull public final TextInputLayout tilPassword;
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  /**
   * Arguments are matched by position, and several names differ from the fields they fill:
   * submitButton goes to btnSignUp, passwordEditText to passwordInput and iconImage to btnBack, so
   * callers must pass the views in exactly this order.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, Button submitButton,
                            TextInputEditText emailEditText, TextInputEditText nameEditText,
                            TextInputEditText passwordEditText, FrameLayout contentFrame,
                            CircleImageView avatarImage, ImageView iconImage,
                            ProgressBar progressBar, TextInputLayout til_email,
                            TextInputLayout til_name, TextInputLayout til_password) {
    super(_bindingComponent, _root, 0);
    this.btnSignUp = submitButton;
    this.etEmail = emailEditText;
    this.etName = nameEditText;
    this.passwordInput = passwordEditText;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.btnBack = iconImage;
    this.progressBar = progressBar;
    this.tilEmail = til_email;
    this.tilName = til_name;
    this.tilPassword = til_password;
  }
}
