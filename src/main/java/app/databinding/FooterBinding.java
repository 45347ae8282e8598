/*
 * Abstract binding for a footer layout: an action button, a progress bar, a Lottie animation,
 * progress and start sections, a message text and an embedded toolbar binding. A subclass maps the
 * views and the constructor keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  /**
   * This is the binding of an included layout rather than a view.
   */
  @NonNull
  public final ToolbarOnlyBinding footer;

  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final View layoutProgress;
  @NonNull
  public final View layoutStart;
  @NonNull
  public final TextView textMessage;

  @Bindable
  public View.OnClickListener mClickListener;

  public FooterBinding(Object _bindingComponent, View _root,
      Button btnAction, ToolbarOnlyBinding footer, ProgressBar progressBar, LottieAnimationView animationView, View layoutProgress, View layoutStart, TextView textMessage) {
    // One observable local field, matching the single included binding.
    super(_bindingComponent, _root, 1);
    this.btnAction = btnAction;
    this.footer = footer;
    this.progressBar = progressBar;
    this.animationView = animationView;
    this.layoutProgress = layoutProgress;
    this.layoutStart = layoutStart;
    this.textMessage = textMessage;
  }
}
