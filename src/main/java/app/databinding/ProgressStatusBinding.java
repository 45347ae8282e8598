/*
 * Abstract data binding for a progress layout: three status icons, a container, a progress bar, a
 * title text and an options view, with no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatusBinding extends ViewDataBinding {

  @NonNull public final ImageView    statusIconOne;
  @NonNull public final ImageView    statusIconTwo;
  @NonNull public final ImageView statusIconThree;
  @NonNull public final LinearLayout containerLayout;
  @NonNull public final View layoutOptions;
  @NonNull public final ProgressBar  progressBar;
  @NonNull public final TextView     titleText;
  /**
   * Arguments are taken by position, and layoutOptions comes last, after titleText, unlike in the
   * field order, so a subclass must pass the options view as the final argument.
   */
  public ProgressStatusBinding(Object _bindingComponent, View _root, ImageView statusIconOne,
                               ImageView statusIconTwo, ImageView statusIconThree,
                               LinearLayout containerLayout, ProgressBar progressBar,
                               TextView titleText,
                               View layoutOptions) {
    super(_bindingComponent, _root, 0);
    this.statusIconOne = statusIconOne;
    this.statusIconTwo = statusIconTwo;
    this.statusIconThree = statusIconThree;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.layoutOptions = layoutOptions;
  }
}
