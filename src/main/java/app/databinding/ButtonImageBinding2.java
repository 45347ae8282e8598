/*
 * Abstract data binding for a layout with a button and an image view, plus a bindable click
 * listener that a subclass must apply through setClickListener. The zero passed to the base
 * constructor means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding2 extends ViewDataBinding {

  @Bindable public View.OnClickListener clickListener;
  @NonNull public final Button              button;
  @NonNull public final AppCompatImageView  imageView;
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public ButtonImageBinding2(Object _bindingComponent, View _root, Button button,
                             AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.imageView = imageView;
  }
}
