/*
 * Abstract data binding for a layout with a left and a right RelativeLayout and a bindable click
 * listener that a subclass applies in setClickListener; the zero passed to the base constructor
 * means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

  @Bindable public View.OnClickListener clickListener;
  @NonNull public final RelativeLayout leftLayout;
  @NonNull public final RelativeLayout rightLayout;
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public DualLayoutBinding(Object _bindingComponent, View _root, RelativeLayout leftLayout,
                           RelativeLayout rightLayout) {
    super(_bindingComponent, _root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
