package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * View references for an offer card, plus a bindable click listener that subclasses apply.
 */
public abstract class AbstractOfferBinding extends ViewDataBinding {

  @NonNull public final Button button;
  @NonNull public final ImageView icon;
  @NonNull public final FrameLayout container;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final TextView titleText;

  @Bindable public View.OnClickListener mClickListener;

  public AbstractOfferBinding(
      Object component,
      View root,
      Button button,
      ImageView icon,
      FrameLayout container,
      LinearLayout contentLayout,
      TextView titleText) {
    // The 0 means no observable fields are tracked.
    super(component, root, 0);
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
