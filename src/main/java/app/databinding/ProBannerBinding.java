/*
 * Abstract base binding that keeps eight views of a banner layout as final fields: a button, two
 * image views, two linear layouts and three text views. The constructor sets each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProBannerBinding extends ViewDataBinding {

  @NonNull public final Button btnAction;

  @NonNull public final ImageView ivResult;

  @NonNull public final LinearLayout layoutFirst;

  @NonNull public final LinearLayout layoutSecond;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView priceText;

  @NonNull public final ImageView ivClose;

  public ProBannerBinding(Object _bindingComponent, View _root,
      Button button, ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond,
      TextView titleText, TextView subtitleText, TextView priceText, ImageView closeImage) {
    // Zero observable fields, so nothing in this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    // The parameter names differ from the field names: button, imageView and closeImage become
    // btnAction, ivResult and ivClose.
    this.btnAction = button;
    this.ivResult = imageView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ivClose = closeImage;
  }
}
